/*
 * Two queries returned as RxJava Observables: an ETA matrix for a list of cars against one
 * location, with a flag choosing the distance-matrix source, and a bitmap of the map for a
 * reservation.
 */
package com.sellarel.jlimomapprototype.data;

import android.graphics.Bitmap;
import android.location.Location;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.ws.obj.Ws_ETAMatrixResult;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.List;

import io.reactivex.Observable;

/** Travel times of cars to a location and the static map of a reservation's route. */
public interface LocationsDataSource {
    Observable<Ws_ETAMatrixResult> getEtaMatrix(Location location, List<Ws_CarInfo> carInfoList, boolean useSellarelForDistanceMatrix);

    Observable<Bitmap> fetchGoogleStaticMap(Reservation reservation);
}
