/*
 * Downloads a Google Static Maps PNG that shows a reservation's route and stops, and hands the
 * decoded Bitmap to a Callback. doInBackground checks the reservation, then builds the request URL
 * with createUrl: size, scale, an optional encoded route polyline, one marker per address and
 * finally the API key. It then fetches the image and fills a GoogleStaticMapTaskResult.
 * onPostExecute, running on the UI thread, turns that result into one onSuccess or onError call.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.ws.obj.Ws_Address;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class GoogleStaticMapTask extends AsyncTask<Reservation, Void, GoogleStaticMapTask.GoogleStaticMapTaskResult> {

    public static final String TAG = GoogleStaticMapTask.class.getName();
    /**
     * Built once, when the class loads, from Config; every request URL starts with this prefix.
     */
    private static final String BASE_URL = Config.getGoogleMapsApiUrl() + "staticmap?";

    /**
     * Marker images. Each is appended to Config's icon path and URL-encoded into a markers
     * parameter.
     */
    private static final String PU_ICON = "/pu_marker_64.png";
    private static final String DO_ICON = "/do_marker_64.png";
    private static final String STOP_ICON = "/stop_marker_64.png";

    /**
     * Held weakly so a pending download does not keep the context alive. getContext can therefore
     * return null once the context has been collected.
     */
    private final WeakReference<Context> context;
    private final Callback callback;

    private final int sizeX;
    private final int sizeY;

    /**
     * No-op callback, used when the caller passes null, so onPostExecute never needs a null check.
     */
    private static SimpleCallback DEFAULT_CALLBACK = new SimpleCallback();

    public static interface Callback {
        public void onSuccess(Bitmap bmp);

        public void onError(String msg);
    }

    ;

    /**
     * sizeX and sizeY become size=XxY in the URL. The scale parameter is fixed at 2 in createUrl.
     */
    public GoogleStaticMapTask(Context context, int sizeX, int sizeY, int bitmapScale, Callback callback) {
        this.callback = callback == null ? DEFAULT_CALLBACK : callback;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.context = new WeakReference<>(context);
    }

    @Override
    protected GoogleStaticMapTaskResult doInBackground(Reservation... params) {
        //todo refactor. too long

        Reservation reservation = params[0];
        GoogleStaticMapTaskResult result = new GoogleStaticMapTaskResult();

        // Both ends are required, and a drop-off whose isAsDirected is true is rejected. These
        // cases return an error result before any network call is made.
        if (reservation == null || reservation.getDOAddress() == null || reservation.getPUAddress() == null || reservation.getDOAddress().isAsDirected()) {
            result.setError("Incorrect data in reservation object");
            return result;
        }
        String url = null;
        // An encoding failure leaves url null. The download below is then skipped, and the
        // exception message goes back as the error.
        try {
            url = createUrl(reservation);
        } catch (Exception e) {
            result.setError(e.getMessage());
        }
        Bitmap bmp;
        if (url != null) {
            // The key is stripped from the URL before it is logged.
            Logger.print(TAG, "URL = " + withoutKey(url));
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                InputStream in = connection.getInputStream();

                // decodeStream returns null for data it cannot decode. That leaves the result
                // marked successful with a null bitmap, and onPostExecute reports this as an
                // error.
                bmp = BitmapFactory.decodeStream(in);

                if (bmp != null) {
                    Logger.print(TAG, "BMP is not nill");
                } else {
                    Logger.print(TAG, "BMP is nill");
                }

                in.close();
                connection.disconnect();

                result.setBitmap(bmp);
            } catch (MalformedURLException e) {
                // Only printed. The result keeps isSuccess true with no bitmap, so the caller
                // receives the "bitmap is null" error.
                e.printStackTrace();
            } catch (Exception e) {
                result.setError(e.getMessage());
            }

        }
        return result;
    }

    // strips the API key so the URL can be logged
    private static String withoutKey(String url) {
        // Cuts from the first "&key=" to the end of the string, and createUrl appends the key
        // last. For example, ".../staticmap?size=300x200&key=K" becomes
        // ".../staticmap?size=300x200".
        int index = url.indexOf("&key=");
        return index < 0 ? url : url.substring(0, index);
    }

    private String createUrl(Reservation reservation) throws UnsupportedEncodingException {
        List<Ws_Address> aList = reservation.getAddrList();
        // Base part of the URL; for 300 by 200 it reads staticmap?size=300x200&scale=2&format=png.
        StringBuilder sb = new StringBuilder(BASE_URL);

        //append base params
        sb.append("size=")
                .append(sizeX)
                .append("x")
                .append(sizeY)
                .append("&scale=")
                .append(2)
                .append("&format=png");

        StringBuilder postfix = new StringBuilder("");
        List<String> polylines = reservation.getPolylines();

        // Only the first polyline is drawn, as an encoded path 8 px wide in blue. The pipe
        // separators are URL-encoded to %7C.
        if (polylines != null && reservation.getPolylines().size() > 0 && reservation.getPolylines().get(0) != null) {
            postfix.append("&path=");
            String param = "weight:8" + URLEncoder.encode("|", "UTF-8") + "color:blue" + URLEncoder.encode("|", "UTF-8") + "enc:" + URLEncoder.encode(reservation.getPolylines().get(0), "UTF-8");
            postfix.append(param);
        }

        //append markers
        for (int i = 0; i < aList.size(); i++) {
            String iconUrl;

            // The first address gets the pick-up icon, the last gets the drop-off icon, and any in
            // between get the stop icon. A list with a single address gets only the pick-up icon.
            if (i == 0) {
                iconUrl = Config.getIconUrlPath() + PU_ICON;
            } else if (i == aList.size() - 1) {
                iconUrl = Config.getIconUrlPath() + DO_ICON;
            } else {
                iconUrl = Config.getIconUrlPath() + STOP_ICON;
            }

            Logger.print(TAG, "iconUrl = " + iconUrl);

            String url = URLEncoder.encode(iconUrl, "UTF-8");

            String location = "";
            Ws_Address address = aList.get(i);

            // For stops, the location is the coordinates when latitude and longitude are both
            // non-zero, and the text address otherwise.
            if (i > 0 && i < aList.size() - 1) {
                if (address.getLat() != 0.0 && address.getLon() != 0.0) {
                    location = String.valueOf(address.getLat()) + "," + String.valueOf(address.getLon());
                } else {
                    location = address.getAddress();
                }
            } else if (i == 0) {//pu

                // For the two ends, coordinates from job info take priority, then the address's
                // own non-zero coordinates, then its text address.
                if (reservation.getJobInfo() != null
                        && reservation.getJobInfo().getPuLat() != null
                        && reservation.getJobInfo().getPuLon() != null) {

                    location = reservation.getJobInfo().getPuLat() + "," + reservation.getJobInfo().getPuLon();
                } else {
                    //correct to string address
                    if (address.getLat() != 0.0 && address.getLon() != 0.0) {
                        location = String.valueOf(address.getLat()) + "," + String.valueOf(address.getLon());
                    } else {
                        location = address.getAddress();
                        // TODO: CORRECT ADDRESS TO GOOGLE FORMAT
                    }
                }
            } else if (i == aList.size() - 1) {//do
                if (reservation.getJobInfo() != null
                        && reservation.getJobInfo().getDoLat() != null
                        && reservation.getJobInfo().getDoLon() != null) {

                    location = reservation.getJobInfo().getDoLat() + "," + reservation.getJobInfo().getDoLon();
                } else {
                    //correct to string address
                    if (address.getLat() != 0.0 && address.getLon() != 0.0) {
                        location = String.valueOf(address.getLat()) + "," + String.valueOf(address.getLon());
                    } else {
                        location = address.getAddress();
                        // TODO: CORRECT ADDRESS TO GOOGLE FORMAT
                    }
                }
            }

            // Each marker becomes its own markers parameter holding icon:URL|location, fully
            // URL-encoded. For example, i=0 gives &markers=icon%3A<encoded icon>%7C<encoded
            // location>, and every later marker also begins with an encoded pipe.
            postfix.append("&markers=");
            postfix.append((i == 0) ? "" : URLEncoder.encode("|", "UTF-8"));
            postfix.append(URLEncoder.encode("icon:", "UTF-8"));
            postfix.append(url);

            postfix.append(URLEncoder.encode("|", "UTF-8"));
            postfix.append(URLEncoder.encode(location, "UTF-8"));
        }

        try {
            // Appended last so that withoutKey can strip it. If reading the key fails, the failure
            // is only logged, and "&key=" has already been added.
            postfix.append("&key=");
            postfix.append(AppState.getInitParameters(getContext()).getGoogleKey());
        } catch (Throwable ex) {
            //todo handle this error
            Logger.print(TAG, "can not load google key");
        }


        String url = sb.toString() + postfix.toString();

        Logger.print(TAG, withoutKey(url));
        return url;
    }

    private Context getContext() {
        return context.get();
    }

    @Override
    protected void onPostExecute(GoogleStaticMapTaskResult res) {

        // Maps the result to exactly one callback call: onError with the error text when the
        // result is not successful, and onSuccess only when the bitmap is non-null.
        if (res == null) {
            callback.onError("Unknown result");
        } else if (res.isSuccess()) {
            if (res.getBitmap() != null) {
                callback.onSuccess(res.getBitmap());
            } else {
                callback.onError("Result is success, but bitmap is null");
            }
        } else {
            callback.onError(res.getError());
        }


    }

    /**
     * isSuccess starts as true, and only setError or the String constructor clear it. A result
     * with neither a bitmap nor an error therefore still counts as a success.
     */
    public static class GoogleStaticMapTaskResult {
        private Bitmap bitmap;
        private boolean isSuccess = true;
        private String error;

        public GoogleStaticMapTaskResult() {
        }

        public GoogleStaticMapTaskResult(Bitmap bmp) {
            setBitmap(bmp);
        }

        public GoogleStaticMapTaskResult(String error) {
            setSuccess(false);
            setError(error);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getError() {
            return error;
        }

        /**
         * Setting any error, even null, marks the result as failed.
         */
        public void setError(String error) {
            this.error = error;
            setSuccess(false);
        }
    }


    public static class SimpleCallback implements Callback {

        @Override
        public void onSuccess(Bitmap bmp) {
        }

        @Override
        public void onError(String msg) {
        }
    }
}
