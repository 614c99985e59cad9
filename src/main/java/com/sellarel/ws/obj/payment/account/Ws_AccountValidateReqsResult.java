/*
 * Returns the result of checking an account's requirement values: the account display id, a pass
 * or fail Boolean per Integer key, and the names of fields that did not validate.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import java.util.HashMap;
import java.util.List;

public class Ws_AccountValidateReqsResult extends Ws_Base {
    private String acctDispId;
    /**
     * Declared as HashMap rather than Map, so the setter accepts only a HashMap or a subclass of
     * it.
     */
    private HashMap<Integer, Boolean> acctReqsValidationResult;
    private List<String> notValidFields;

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }

    public HashMap<Integer, Boolean> getAcctReqsValidationResult() {
        return acctReqsValidationResult;
    }

    public void setAcctReqsValidationResult(HashMap<Integer, Boolean> acctReqsValidationResult) {
        this.acctReqsValidationResult = acctReqsValidationResult;
    }

    public List<String> getNotValidFields() {
        return notValidFields;
    }

    public void setNotValidFields(List<String> notValidFields) {
        this.notValidFields = notValidFields;
    }
}
