/*
 * Runs one Geocoder lookup on an AsyncTask background thread and hands the outcome to a Callback
 * on the main thread. The constructor fixes the lookup kind: coordinates, free text, or a place ID
 * with an optional session token. A usage counter is increased before the work starts. Afterwards
 * a non-null address goes to onSuccess, and any failure, thrown exceptions included, reaches
 * onError with the same fixed message. A null callback is replaced by a shared no-op one, so
 * completion never needs a null check.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_Address;

import java.lang.ref.WeakReference;

public class GeocoderTask extends AsyncTask<Void, Void, Ws_Address> {

    private final static String TAG = GeocoderTask.class.getName();

    public interface Callback {
        void onSuccess(Ws_Address addr);

        void onError(String error);
    }

    public static class SimpleCallback implements Callback {

        @Override
        public void onSuccess(Ws_Address addr) {

        }

        @Override
        public void onError(String error) {

        }
    }

    private final static Callback DEFAULT_CALLBACK = new SimpleCallback();

    private final String TASK_NAME = "GEOCODER_TASK";

    public enum GeocoderType {BY_GPS, BY_STR, BY_PLACEID}

    /**
     * Held weakly so that a pending task does not keep an Activity alive. Once the context is
     * collected, constructing the Geocoder fails and the task reports onError.
     */
    private final WeakReference<Context> context;

    private final Callback callback;

    private GeocoderType type;

    private String toSearch;

    private String sessionId;

    private double lat;

    private double lon;

    private boolean preciseRooftopsOnly = false;

    public GeocoderTask(Context context, double lat, double lon, Callback callback){
        super();
        this.lat = lat;
        this.lon = lon;
        this.context = new WeakReference<>(context);
        this.type = GeocoderType.BY_GPS;
        this.callback = callback == null ? DEFAULT_CALLBACK : callback;
    }

    /**
     * toSearch is free text for BY_STR and the place ID for BY_PLACEID; with BY_GPS, the unset lat
     * and lon of 0.0 would be queried.
     */
    public GeocoderTask(Context context, String addressForSearching, GeocoderType type, Callback callback) {
        super();
        this.context = new WeakReference<>(context);
        this.toSearch = addressForSearching;
        this.type = type;
        this.callback = callback == null ? DEFAULT_CALLBACK : callback;
    }

    public GeocoderTask(Context context, String addressForSearching, GeocoderType type, String sessionId, Callback callback) {
        super();
        this.context = new WeakReference<>(context);
        this.toSearch = addressForSearching;
        this.type = type;
        this.sessionId = sessionId;
        this.callback = callback == null ? DEFAULT_CALLBACK : callback;
    }

    private Context getContext(){
        return this.context.get();
    }

    @Override
    protected Ws_Address doInBackground(Void... nothing) {
        Logger.print(TAG, "Address search has been started");
        Ws_Address result = null;
        try {
            Geocoder geocoder = new Geocoder(getContext());

            // Outside the US only ROOFTOP results count as precise; US lookups also accept results
            // with no location_type.
            if(AppState.getInitParameters(getContext()).getRegionalGoogleCountryCode().equalsIgnoreCase("US"))
                preciseRooftopsOnly = false;
            else
                preciseRooftopsOnly = true;

            switch (type){
                case BY_GPS:
                    result = geocoder.reverse(lat, lon, preciseRooftopsOnly);
                    break;
                case BY_PLACEID:
                    result = geocoder.byPlaceId(sessionId, toSearch, preciseRooftopsOnly);
                    break;
                case BY_STR:
                    result = geocoder.reverse(toSearch, preciseRooftopsOnly);
                    break;
                default:
                    throw new Exception("Unknown geocoder  type");
            }
        } catch (Exception ex){
            // Exceptions are logged and swallowed, leaving result null so that onPostExecute
            // reports an error.
            Log.e(TAG, "Something went wrong: ", ex);
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the thread that calls execute, before any network work starts.
        new DbProvider(getContext()).increaseStatCount(TASK_NAME);
    }

    @Override
    protected void onPostExecute(Ws_Address result) {
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onError("result is null");
        }
    }
}
