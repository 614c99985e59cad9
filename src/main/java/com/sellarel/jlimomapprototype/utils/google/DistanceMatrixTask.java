/*
 * Asks the Google Distance Matrix service for the travel time from one origin to either a list of
 * car positions or a single end location, and reports the shortest time in whole minutes.
 * onPreExecute bumps a usage counter. doInBackground builds the URL, appends an API key from
 * AppState, sends the GET through NetworkUtils and picks the smallest duration. onPostExecute then
 * routes the DistanceMatrixResult to onSuccess or onError. Any call to setErrorMsg marks the
 * result as failed.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;
import android.os.AsyncTask;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.network.NetworkUtils;
import com.sellarel.ws.obj.Ws_InitParam;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistanceMatrixTask extends AsyncTask<DistanceMatrixObj, Void, DistanceMatrixTask.DistanceMatrixResult> {

    private static final String TAG = DistanceMatrixTask.class.getName();
    private final String TASK_NAME = "DISTANCE_MATRIX_TASK";

    private final Callback callback;

    /**
     * The request state below is filled in by doInBackground from its first argument.
     */
    private WeakReference<Context> context;
    private DistanceMatrixObj distMatrixObj;
    private String DESTINATION_STR;
    private String ORIGIN_STR;
    /**
     * Static, so it is built from Config once, when the class is initialized.
     */
    private static final String DISTANCE_MATRIX_API_BASE = Config.getGoogleMapsApiUrl() + "distancematrix/json";

    public DistanceMatrixTask(Context thiz, Callback pCallback){
        context = new WeakReference<>(thiz);
        // A null callback falls back to the shared no-op instance.
        callback = pCallback == null ? DEFAULT_CALLBACK : pCallback;
    }

    private Context getContext() {
        return context.get();
    }

    @Override
    protected void onPreExecute() {
        DbProvider dbp = new DbProvider(getContext());
        dbp.increaseStatCount(TASK_NAME);
    }

    @Override
    protected DistanceMatrixResult doInBackground(DistanceMatrixObj... distMtrx) {

        distMatrixObj = distMtrx[0];
        ORIGIN_STR     = distMatrixObj.locationToString(distMatrixObj.getCurrentLocation());
        // The car list takes precedence; the end location is used only when there are no cars.
        if ( distMatrixObj.getCarList() != null && distMatrixObj.getCarList().size() >0 ) {
            DESTINATION_STR = distMatrixObj.carListToString();
        }else{
            // end location if dwf is known
           if ( distMatrixObj.getEndLocation() != null ){
              DESTINATION_STR = distMatrixObj.locationToString(distMatrixObj.getEndLocation());
           }
        }

        DistanceMatrixResult result = new DistanceMatrixResult();
        // With neither cars nor an end location there is nothing to ask, so the task fails early
        // without a network call.
        if (DESTINATION_STR == null) {
            result.setErrorMsg("No destination");
            return result;
        }
        StringBuilder urlBuilder = new StringBuilder(DISTANCE_MATRIX_API_BASE);

        try {
            urlBuilder.append("?origins=");
            // URLEncoder escapes the ',' and '|' separators inside the coordinate lists.
            urlBuilder.append(URLEncoder.encode(ORIGIN_STR, "UTF-8"));
            urlBuilder.append("&destinations=");
            urlBuilder.append(URLEncoder.encode(DESTINATION_STR, "UTF-8"));
        }catch (UnsupportedEncodingException e){
            // The error is recorded, but the request is still built and sent.
            e.printStackTrace();
            result.setErrorMsg(e.getMessage());
        }

        // Logged before the API key is appended
        Logger.print(TAG, "URL = " + urlBuilder.toString());

        Ws_InitParam initParams = AppState.getInitParameters(getContext());
        String key = initParams.getGoogleKey();
        // The browser key is used only when the main key is null.
        if (key == null){
            key = initParams.getGoogleApiKeyBrowser();
        }
        urlBuilder.append("&key=");
        urlBuilder.append(key);

        String jsonData = null;
        try {
            NetworkUtils.HttpNetworkResponse httpNetworkResponse = null;
            httpNetworkResponse = NetworkUtils.sendGet(urlBuilder.toString(),2000, Config.ENABLE_LOGS, "DistanceMatrixTask");
            // A status outside 200–299 leaves jsonData null, so parsing is skipped and the result
            // keeps its defaults unless an IOException set an error.
            if (httpNetworkResponse.getResponseCode()>=200 && httpNetworkResponse.getResponseCode() < 300){
                 jsonData = httpNetworkResponse.getResponse();
            }
        } catch (IOException e) {
            e.printStackTrace();
            result.setErrorMsg(e.getMessage());
        }
        if ( !StringUtils.isNullOrEmpty(jsonData)) {
            // Starting value for the minimum search over the duration values, which the service
            // gives in seconds.
            int minDuration = 500000;
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONArray rows_arr = jsonObject.getJSONArray("rows");

                // Only the first row is read; a single origin is sent, so the reply has one row.
                JSONObject json_obj_rows = rows_arr.getJSONObject(0);
                JSONArray elements_arr = json_obj_rows.getJSONArray("elements");
                for ( int i = 0; i < elements_arr.length(); i++){
                    // An element without a duration object throws here and lands in the
                    // JSONException branch.
                    JSONObject duration_obj = elements_arr.getJSONObject(i).getJSONObject("duration");
                    int val = duration_obj.getInt("value");
                    if (val <= minDuration){
                        minDuration = val;
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
                result.setErrorMsg(jsonData);
                // -1 keeps the check below from setting an ETA on a failed parse.
                minDuration = -1;
            }
            // Example: a minimum of 754 s gives 754/60 = 12.57, which is truncated to an ETA of 12
            // minutes; a minimum of 0 leaves eta at its default 0.
            if (minDuration > 0) {
                double duration_minutes = minDuration / 60.0;
                result.setEta((int) duration_minutes);
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(DistanceMatrixResult res) {
        // isSuccess stays true unless setErrorMsg or setSuccess(false) was called.
        if (res.isSuccess()){
            callback.onSuccess(res.getEta());
        }else {
            callback.onError(res.getErrorMsg());
        }
    }

    static class DistanceMatrixResult{
        private boolean isSuccess = true;
        private String errorMsg = "";
        private int eta;

        DistanceMatrixResult(){

        }

        public DistanceMatrixResult(int eta) {
            this.setEta(eta);
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            // Recording any error, even an empty message, marks the result as failed.
            this.isSuccess = false;
            this.errorMsg = errorMsg;
        }

        public int getEta() {
            return eta;
        }

        public void setEta(int eta) {
            this.eta = eta;
        }
    }

    public interface Callback {
        void onSuccess(int eta);
        void onError(String errorMsg);
    }

    /**
     * A shared, stateless no-op used whenever no callback is given.
     */
    private static final Callback DEFAULT_CALLBACK = new SimpleCallback();

    public static class SimpleCallback implements Callback {
        @Override public void onSuccess(int eta) { }
        @Override public void onError(String errorMsg) { }
    }
}
