package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;
import android.os.AsyncTask;

import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.List;

/**
 * Finds, for each car, the road path from its previous to its current position and adds it to the
 * car's coordinate list. The finished list is passed to the callback on the main thread.
 */
public abstract class CarDirectionsTask extends AsyncTask<List<Ws_CarInfo>, Void, List<Ws_CarInfo>> {

    public enum CarDirectionsTaskType {
        GOOGLE, GOOGLE_ENTERPRISE, OSRM
    }

    public interface Callback {
        void onSuccess(List<Ws_CarInfo> carInfoList);

        void onError(String message);
    }

    private final Context context;
    private final Callback callback;

    protected CarDirectionsTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static CarDirectionsTask getCarDirectionsTask(Context context, Callback callback, CarDirectionsTaskType type) {
        switch (type) {
            case OSRM:
                return new CarDirectionsTaskOSRM(context, callback);
            case GOOGLE:
                return new CarDirectionsTaskGoogle(context, callback);
            default:
                return new CarDirectionsTaskGoogleEnterprise(context, callback);
        }
    }

    protected Context getContext() {
        return context;
    }

    protected Callback getCallback() {
        return callback;
    }

    @Override
    protected void onPostExecute(List<Ws_CarInfo> result) {
        if (result != null) {
            callback.onSuccess(result);
        }
    }
}
