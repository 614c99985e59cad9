/*
 * Gets routes for all cars in one call to SellarelUtils.getDirs and appends each car's decoded
 * route to its coordinate list. doInBackground flattens the cars into a point sequence for
 * getDirs. The anonymous callback walks the returned responses and reports either the filled list
 * or an error through this task's callback. doInBackground returns null, so results arrive only
 * through that callback.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.SellarelUtils;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.geo.Ws_GetDirsResult;
import com.sellarel.ws.obj.geo.Ws_GoogleDirResponse;
import com.sellarel.ws.obj.geo.Ws_GoogleDirs;

import java.util.ArrayList;
import java.util.List;

class CarDirectionsTaskGoogleEnterprise extends CarDirectionsTask {

    public static final String TAG = CarDirectionsTaskGoogleEnterprise.class.getName();


    CarDirectionsTaskGoogleEnterprise(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    protected List<Ws_CarInfo> doInBackground(List<Ws_CarInfo>... params) {
        List<Ws_CarInfo> carInfos = params[0];
        // Two points per car, previous then current, in list order.
        List<Ws_LatLng> points = new ArrayList<>();
        for (Ws_CarInfo carInfo : carInfos) {
            points.add(new Ws_LatLng(carInfo.getPrevLat(), carInfo.getPrevLng()));
            points.add(new Ws_LatLng(carInfo.getLat(), carInfo.getLng()));
        }

        SellarelUtils.getDirs(points, new SellarelUtils.GetDirsCallback() {
            @Override
            public void onSuccess(Ws_GetDirsResult res) {
                // A null or empty error string counts as success; any other result is reported as
                // "Invalid result".
                if (res != null
                        && (res.getError() == null || res.getError().isEmpty())
                        && res.getResponses() != null) {
                    int dirIndex = 0;
                    int carIndex = 0;
                    for (Ws_GoogleDirResponse directions : res.getResponses()) {
                        if (directions.getRoutes() == null)
                            continue;

                        // Takes every second route starting at dirIndex and gives them to cars in
                        // order, skipping the routes in between, and stops once every car has been
                        // served.
                        while (dirIndex < directions.getRoutes().size()) {
                            Ws_GoogleDirs routeDir = directions.getRoutes().get(dirIndex);
                            if (carIndex < carInfos.size()) {
                                if (carInfos.get(carIndex).getCoordList() == null)
                                    carInfos.get(carIndex).setCoordList(new ArrayList<>());

                                for (String st : routeDir.getRouteEncoded())
                                    carInfos.get(carIndex).getCoordList().addAll(
                                            GPSUtils.decodePoly(st, MathUtils.PolylinePrecisionMultiplier.P_1E5));
                            } else
                                break;

                            dirIndex += 2;
                            carIndex++;
                        }

                        // Start offset for the next response is 1 after a response with an even
                        // number of routes and 0 after an odd one; after 4 routes, which fed cars
                        // from indices 0 and 2, the next response starts at index 1.
                        dirIndex = (directions.getRoutes().size() % 2 == 0 ? 1 : 0);
                    }
                    getCallback().onSuccess(carInfos);
                } else {
                    getCallback().onError("Invalid result");
                }
            }

            @Override
            public void onError(String message) {
                getCallback().onError(message);
            }
        });

        return null;
    }

    /**
     * Empty body, so nothing runs with the null returned by doInBackground.
     */
    @Override
    protected void onPostExecute(List<Ws_CarInfo> res) {

    }
}
