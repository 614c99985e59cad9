/*
 * Fetches road routes for a list of cars from the Google Directions web service, up to five cars
 * per request, and appends each car's decoded route to its coordinate list. doInBackground slices
 * the list, getUrl turns each slice into one request that chains every car's previous and current
 * positions, and parseJsonData maps the returned legs back to that slice's cars. The cars are
 * changed in place, the same list is returned, and failures go to the callback's onError.
 */
package com.sellarel.jlimomapprototype.utils.google;

import com.sellarel.jlimomapprototype.Config;
import android.content.Context;

import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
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

class CarDirectionsTaskGoogle extends CarDirectionsTask {

    public static final String TAG = CarDirectionsTaskGoogle.class.getName();


    public CarDirectionsTaskGoogle(Context context, Callback c) {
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
            int place = 0;
            // Runs size/5 + 1 passes (integer division), each taking the next five cars; with 12
            // cars the slices are 0–5, 5–10 and 10–12.
            for (int i = 0; i < (plFull.size() - (plFull.size() % 5)) / 5 + 1; i++) {
                int start = place;
                place = (i + 1) * 5;
                // Clamps the end of the last slice to the list size so subList stays in range.
                if (place > plFull.size()) {
                    place = plFull.size();
                }
                // subList is a view over plFull, so the cars filled by parseJsonData are the same
                // objects in the list returned at the end.
                List<Ws_CarInfo> carInfoList = plFull.subList(start, place);

                URL url = new URL(getUrl(carInfoList));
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
                // A parse failure is reported inside parseJsonData and the loop goes on, whereas
                // an exception thrown in this loop skips every remaining batch.
                parseJsonData(carInfoList, jsonData);
            }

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

        return params[0];
    }

    /**
     * Chains each car's previous-to-current move with the hop from one car's current position to
     * the next car's previous one; for three cars it builds origin=p0, waypoints=c0|p1|c1|p2,
     * destination=c2. optimize:false keeps that order, so the legs alternate between a car's own
     * move and a connecting hop, which parseJsonData relies on.
     */
    private String getUrl(List<Ws_CarInfo> carList) {
        String origin = "origin=";
        String destination = "destination=";
        String waypoints = "waypoints=optimize:false|";
        // Set once a waypoint is added, which only happens when the slice has more than one car;
        // it also decides whether the waypoints parameter is sent, so a single car gets a plain
        // origin-to-destination request.
        boolean firstCar = false;

        for (int i = 0; i < (carList.size() > 5 ? 5 : carList.size()); i++) {

            // first car
            if (i == 0) {
                origin += String.valueOf(carList.get(i).getPrevLat()) + "," + String.valueOf(carList.get(i).getPrevLng());
                if (carList.size() > 1) {
                    waypoints += (firstCar ? "|" : "") + String.valueOf(carList.get(i).getLat()) + "," + String.valueOf(carList.get(i).getLng());
                    firstCar = true;
                }
            }

            // last car
            if (i == (carList.size() > 5 ? 4 : carList.size() - 1)) {
                if (carList.size() > 1) {
                    waypoints += (firstCar ? "|" : "") + String.valueOf(carList.get(i).getPrevLat()) + "," + String.valueOf(carList.get(i).getPrevLng());
                }
                destination += String.valueOf(carList.get(i).getLat()) + "," + String.valueOf(carList.get(i).getLng());
            }

            //rest of cars
            if (i > 0 && i < (carList.size() > 5 ? 4 : carList.size() - 1)) {
                waypoints += (firstCar ? "|" : "") + String.valueOf(carList.get(i).getPrevLat()) +
                        "," + String.valueOf(carList.get(i).getPrevLng()) +
                        "|" + String.valueOf(carList.get(i).getLat()) + "," + String.valueOf(carList.get(i).getLng());
            }
        }


        String parameters = origin + "&" + destination + "&" + (firstCar ? waypoints + "&" : "") + "sensor=false";
        String output = "json";
        String url = Config.getGoogleMapsApiUrl() + "directions/" + output + "?" + parameters;
        Logger.print(TAG, "url = " + url);
        return url;
    }

    /**
     * Reads only the first route. Each step polyline in an even leg is decoded at 1e5 precision
     * and appended to that leg's car, so leg 0 feeds car 0 and leg 2 feeds car 1. Existing
     * coordinates are kept. An empty routes array leaves the cars untouched and reports nothing.
     */
    private void parseJsonData(List<Ws_CarInfo> carInfoList, String jsonData) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonData);
            JSONArray routesArray = jsonObject.getJSONArray("routes");

            if (routesArray.length() > 0) {
                int carIndex = 0;
                for (int i = 0; i < 1; i++) {
                    JSONArray legsArray = ((JSONObject) routesArray.get(i)).getJSONArray("legs");
                    for (int j = 0; j < legsArray.length(); j++) {
                        JSONArray stepsArray = ((JSONObject) legsArray.get(j)).getJSONArray("steps");
                        for (int k = 0; k < stepsArray.length(); k++) {
                            String polyline = (String) ((JSONObject) ((JSONObject) stepsArray.get(k)).get("polyline")).get("points");
                            if (j % 2 == 0 && carIndex < carInfoList.size()) {
                                if (carInfoList.get(carIndex).getCoordList() == null)
                                    carInfoList.get(carIndex).setCoordList(new ArrayList<>());

                                carInfoList.get(carIndex).getCoordList().addAll(
                                        GPSUtils.decodePoly(polyline, MathUtils.PolylinePrecisionMultiplier.P_1E5));
                            }
                        }
                        // Moves to the next car only after an even leg, so the odd connecting legs
                        // between cars map to no car.
                        if (j % 2 == 0)
                            carIndex++;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            getCallback().onError(e.getMessage());
        } catch (Exception e) {
            getCallback().onError(e.getMessage());
        }
    }

}
