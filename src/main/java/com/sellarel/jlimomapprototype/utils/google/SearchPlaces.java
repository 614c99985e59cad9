package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Runs one address search off the main thread and reports to the callback on the main thread.
 * execute(type, text[, location, radius in meters]).
 */
public class SearchPlaces extends AsyncTask<Object, Void, List<AddressAutocomplete.GooglePlaceResult>> {

    public enum SearchPlacesType {
        GOOGLE_LOCAL
    }

    public interface SearchPlacesCallback {
        void onSuccess(List<AddressAutocomplete.GooglePlaceResult> addresses);

        void onError(String msg);
    }

    private final Context context;
    private final String sessionId;
    private final SearchPlacesCallback callback;
    private String error;

    public SearchPlaces(Context context, String sessionId, SearchPlacesCallback callback) {
        this.context = context;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    protected List<AddressAutocomplete.GooglePlaceResult> doInBackground(Object... params) {
        try {
            String text = (String) params[1];
            LatLng location = params.length > 2 ? (LatLng) params[2] : null;
            Integer radius = params.length > 3 && params[3] != null ? ((Number) params[3]).intValue() : null;
            // GOOGLE_LOCAL (params[0]) is the only kind of search.
            return new AddressAutocomplete(context).autocomplete(text, sessionId, location, radius);
        } catch (Exception e) {
            error = e.getMessage() == null ? e.toString() : e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<AddressAutocomplete.GooglePlaceResult> result) {
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onError(error);
        }
    }
}
