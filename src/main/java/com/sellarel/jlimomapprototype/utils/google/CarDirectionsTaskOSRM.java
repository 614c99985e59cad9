/*
 * Fetches one route covering up to ten cars from the route server set in Config, and appends each
 * car's share of that route to its coordinate list. getUrl lists every car's previous and current
 * position as loc parameters. doInBackground sends the request and reads the whole body, and
 * parseJsonData cuts the returned geometry at the via indices. Request errors reach the callback's
 * onError, while JSON errors are only printed.
 */
package com.sellarel.jlimomapprototype.utils.google;

import com.sellarel.jlimomapprototype.Config;
import android.content.Context;

import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarDirectionsTaskOSRM extends CarDirectionsTask {

    public static final String TAG = CarDirectionsTaskOSRM.class.getName();

    /**
     * Caps how many cars go into the request and receive a route; cars past the first ten are left
     * unchanged.
     */
    int minCarQuantity = 10;

    public CarDirectionsTaskOSRM(Context context, Callback c) {
        super(context, c);
    }

    @Override
    protected List<Ws_CarInfo> doInBackground(List<Ws_CarInfo>... params) {
        Logger.print(TAG, "Car directions task was called");
        if (params == null || params.length <= 0)
            return params[0];

        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        try {
            List<Ws_CarInfo> plFull = params[0];
            URL url = new URL(getUrl(plFull));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            inputStream = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            String jsonData = sb.toString();
            parseJsonData(plFull, jsonData);

        } catch (Exception e) {
            e.printStackTrace();
            getCallback().onError(e.getMessage());
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (urlConnection != null)
                    urlConnection.disconnect();
            } catch (IOException e) {
            }
        }

        // The cars are filled in place, and the same list is returned whether or not parsing
        // succeeded.
        return params[0];
    }

    private void parseJsonData(List<Ws_CarInfo> plFull, String OSRMResponse) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(OSRMResponse);
            // Any status other than the string "200" leaves every car unchanged and reports no
            // error.
            if (jsonObject.getString("status").equals("200")) {
                String polyline = jsonObject.getString("route_geometry");
                if (polyline == null) {
                    return;
                }
                JSONArray indicesArray = jsonObject.getJSONArray("via_indices");
                if (indicesArray != null && indicesArray.length() > 0) {
                    List<Integer> indexList = new ArrayList<Integer>();
                    for (int i = 0; i < indicesArray.length(); i++) {
                        indexList.add(indicesArray.getInt(i));
                    }
                    // Decoded at 1e6 precision, unlike the 1e5 used by the Google tasks.
                    List<Ws_LatLng> plListFull = GPSUtils.decodePoly(polyline, MathUtils.PolylinePrecisionMultiplier.P_1E6);
                    for (int i = 0; i < Math.min(minCarQuantity, plFull.size()); i++) {
                        // via_indices holds the position of each loc in the decoded geometry, two
                        // per car. Car i takes indices 2i through 2i+1 inclusive, hence the +1 for
                        // subList's exclusive end. With [0, 14, 20, 31], car 0 gets points 0–14,
                        // car 1 gets 20–31, and the 14–20 hop between them is dropped.
                        List<Ws_LatLng> plListOne = plListFull.subList(indexList.get(2 * i), indexList.get(2 * i + 1) + 1);
                        if (plListOne != null) {

                            Ws_CarInfo carInfo = plFull.get(i);
                            if (carInfo.getCoordList() == null)
                                carInfo.setCoordList(new ArrayList<>());

                            // Appends to any coordinates the car already has.
                            carInfo.getCoordList().addAll(plListOne);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two loc parameters per car, previous then current; two cars give
     * loc=p0&loc=c0&loc=p1&loc=c1&instructions=false.
     */
    private String getUrl(List<Ws_CarInfo> carList) {
        String parameters = "";
        for (int i = 0; i < Math.min(minCarQuantity, carList.size()); i++) {
            Ws_CarInfo car = carList.get(i);
            parameters += "loc=" + car.getPrevLat() + "," + car.getPrevLng() + "&loc=" + car.getLat() + "," + car.getLng() + "&";
        }
        parameters += "instructions=false";
        String url = Config.getRouteServerUrl() + "?" + parameters;
        Logger.print(TAG, "url = " + url);
        return url;
    }

}
