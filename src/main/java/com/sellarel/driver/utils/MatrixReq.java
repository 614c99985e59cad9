/*
 * Groups origin and destination points for a matrix request with either MatrixParams plus an
 * AppCompKey, or a CredsMatrixParams. Fields the chosen constructor does not set stay null. carId
 * is set only by direct assignment.
 */
package com.sellarel.driver.utils;

import com.sellarel.api.obj.companylist.AppCompKey;
import com.sellarel.api.obj.creds.matrix.CredsMatrixParams;

public class MatrixReq {
    public MatrixReqItem[] origin;
    public MatrixReqItem[] dest;
    public MatrixParams params;
    public AppCompKey key;

    public CredsMatrixParams cParams;
    public String carId;

    public MatrixReq(MatrixReqItem[] origin, MatrixReqItem[] dest, MatrixParams params, AppCompKey key) {
        this.origin = origin;
        this.dest = dest;
        this.params = params;
        this.key = key;
    }

    public MatrixReq(MatrixReqItem[] origin, MatrixReqItem[] dest, CredsMatrixParams cParams)
    {
        this.origin = origin;
        this.dest = dest;
        this.cParams = cParams;
    }

}
