/*
 * Fetches a route through an ordered list of points from the Google Maps Directions web service in
 * the background and hands the decoded path back on the UI thread. onPreExecute bumps a usage
 * counter in DbProvider. doInBackground splits the points into groups of at most eight, builds a
 * request URL for each group with getUrl and parses each reply with parseJsonData. onPostExecute
 * then passes the resulting point list and the encoded step polylines to the Callback. The Context
 * is held only weakly, so getContext can return null once it has been collected.
 */
package com.sellarel.jlimomapprototype.utils.google;

import com.sellarel.jlimomapprototype.Config;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsTask extends AsyncTask<List<LatLng>, Void, DirectionsTask.DirectionsTaskResult> {

    public static final String TAG = DirectionsTask.class.getName();

    /**
     * Held weakly so the task does not keep the Context alive while the request runs; get()
     * returns null after collection.
     */
    final WeakReference<Context> context;
    private final String TASK_NAME = "DIRECTIONS_TASK";
    private final Callback callback;

    public interface Callback {
        void onSuccess(List<LatLng> res, List<String> polylineList);
    }

    public DirectionsTask(Context context, Callback callback) {
        this.context = new WeakReference<>(context);
        // A null callback is replaced by a no-op one, so onPostExecute can call it without a null
        // check.
        this.callback = (callback != null) ? callback : new Callback() {
            @Override
            public void onSuccess(List<LatLng> res, List<String> polylineList) {

            }
        };
    }

    protected Context getContext() { return context.get(); }

    @Override
    protected DirectionsTaskResult doInBackground(List<LatLng>... params) {
        Logger.print(TAG, "Directions task was called");

        // Declared outside the try so finally can reach them; each loop pass reassigns them, so
        // finally closes the ones from the last request made.
        HttpURLConnection conn = null;
        InputStream in = null;
        // Starts as empty lists, so the callback still receives empty lists when params is missing
        // or a failure happens before any reply is parsed.
        DirectionsTaskResult res = new DirectionsTaskResult();
        try {
            if (params != null && params.length > 0) {
                // Points are requested in chunks of 8 (origin, waypoints, destination)
                int numberOfRequests = (params[0].size() + 7) / 8;
                for (int i = 0; i < numberOfRequests; i++){
                    // The end index is clamped to the list size: 10 points give (10+7)/8 = 2
                    // requests, over [0,8) and [8,10); consecutive chunks do not share a point.
                    List<LatLng> list = params[0].subList(i * 8, ((i * 8) + 8) > params[0].size() ? params[0].size() : ((i * 8) + 8));
                    String url = getUrl(list);

                    URL urlObj = new URL(url);
                    conn = (HttpURLConnection) urlObj.openConnection();
                    conn.connect();

                    in = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                    StringBuffer sb = new StringBuffer();

                    String line = "";
                    // The whole body is joined into one string without line breaks, which the JSON
                    // parser does not need.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();

                    String res_ = sb.toString();
                    // Each pass replaces res, so the value returned is the one parsed from the
                    // last chunk.
                    res = parseJsonData(res_);
                }
            }
        }
        catch (Exception e) {
            // Any network or JSON failure is only printed; res keeps whatever it last held and the
            // callback still runs.
            e.printStackTrace();
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            catch (IOException e) {}
        }
        return res;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground and counts each execution under TASK_NAME.
        DbProvider dbp = new DbProvider(getContext());
        dbp.increaseStatCount(TASK_NAME);
    }

    @Override
    protected void onPostExecute(DirectionsTaskResult res) {
        // Runs on the UI thread with the value doInBackground returned, whether or not the request
        // succeeded.
        callback.onSuccess(res.getResList(), res.getPolylineList());
    }

    /**
     * Builds the request for one chunk: the first point is the origin, the last is the
     * destination, and the points in between are waypoints kept in the given order by
     * optimize:false. Example: 5 points give origin=p0, destination=p4,
     * waypoints=optimize:false|p1|p2|p3. With a single point, origin and destination are both p0
     * and no waypoints parameter is added. A list longer than 8 is cut to its first 8 points.
     */
    private String getUrl(List<LatLng> list) {
        boolean isFirstWaypoint = true;
        boolean isNeedToAddWaypoints = false;
        String origin = "origin=";
        String destination = "destination=";
        String waypoints = "waypoints=optimize:false|";
        for(int i = 0; i < (list.size() > 8 ? 8 : list.size()); i++){
            if(i == 0){
                origin += String.valueOf(list.get(i).latitude) + "," + String.valueOf(list.get(i).longitude);
            }
            if(i == (list.size() > 8 ? 7 : list.size() - 1)){
                destination += String.valueOf(list.get(i).latitude) + "," + String.valueOf(list.get(i).longitude);
            }
            if(i > 0 && (i < ((list.size() > 8) ? 7 : list.size() - 1))){
                // The separator goes before every waypoint except the first, because the prefix
                // already ends with '|'.
                waypoints += (isFirstWaypoint ? "" : "|") + String.valueOf(list.get(i).latitude) + "," + String.valueOf(list.get(i).longitude);
                isNeedToAddWaypoints = true;
                isFirstWaypoint = false;
            }
        }

        String str_origin = origin;
        String str_dest = destination;
        String sensor = "sensor=false";
        String param = str_origin + "&" + str_dest + "&" + (isNeedToAddWaypoints ? waypoints + "&" : "") + sensor;
        String url = Config.getGoogleMapsApiUrl() + "directions/json?" + param;
        Logger.print(TAG, "url = " + url);
        return url;
    }

    /**
     * Every step polyline of every route is appended to polylineList, but only the points of the
     * first route end up in resList. A JSONException from the JSONObject constructor propagates to
     * doInBackground. Failures inside the traversal are caught and keep whatever was collected.
     */
    private DirectionsTaskResult parseJsonData(String jsonData) throws JSONException {
        /** Traversing all routes */
        JSONObject jObject = new JSONObject(jsonData);
        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>() ;
        DirectionsTaskResult res = new DirectionsTaskResult();;
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;

        try {

            jRoutes = jObject.getJSONArray("routes");

            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ( (JSONObject)jRoutes.get(i)).getJSONArray("legs");
                // One path per route collects the points of all its legs; routes gets this same
                // list once per leg, so routes.get(0) holds every leg of the first route.
                List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();

                /** Traversing all legs */
                for (int j = 0; j < jLegs.length(); j++) {
                    jSteps = ( (JSONObject)jLegs.get(j)).getJSONArray("steps");

                    /** Traversing all steps */
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = "";
                        polyline = (String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        res.getPolylineList().add(polyline);
                        // Decoded with 1e5 precision, the scale used by Directions encoded
                        // polylines.
                        List<Ws_LatLng> list = GPSUtils.decodePoly(polyline, MathUtils.PolylinePrecisionMultiplier.P_1E5);

                        /** Traversing all points */
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("lat", Double.toString(list.get(l).getLat()));
                            hm.put("lng", Double.toString(list.get(l).getLon()));
                            path.add(hm);
                        }
                    }
                    routes.add(path);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
        }

        List<LatLng> list = new ArrayList<LatLng>();

        // No routes were collected when the reply had none or parsing failed before the first leg
        // finished; resList then stays empty.
        if(routes.size() > 0){
            /** Traversing all points */
            List<LatLng> list_ = new ArrayList<LatLng>();
            List<HashMap<String, String>> path = routes.get(0);
            for (int j = 0; j < path.size(); j++) {
                HashMap<String, String> point = path.get(j);

                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                LatLng position = new LatLng(lat, lng);

                list_.add(position);
            }
            list.addAll(list_);
        }

        res.getResList().addAll(list);

        return res;
    }

    /**
     * Mutable holder whose two lists start empty rather than null, so callers can add to them
     * directly.
     */
    public static class DirectionsTaskResult{
        private List<LatLng> resList = new ArrayList<>();
        private List<String> polylineList = new ArrayList<>();

        public List<LatLng> getResList() {
            return resList;
        }

        public void setResList(List<LatLng> resList) {
            this.resList = resList;
        }

        public List<String> getPolylineList() {
            return polylineList;
        }

        public void setPolylineList(List<String> polylineList) {
            this.polylineList = polylineList;
        }
    }
}
