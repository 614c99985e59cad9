/*
 * Turns a coordinate pair, a free-text address or a place ID into a Ws_Address by building a GET
 * URL, fetching the body with makeRequest and parsing it. The coordinate and text lookups first
 * ask PlaceUtils.isUseLsApi about the geocode order in the init parameters. When it agrees, they
 * query the Config geoservice URL and map its JSON through Gson and PlaceUtils.addressToWsAddress;
 * otherwise they query the Google geocode endpoint and parse the reply with jsonStr2Address.
 * Place-ID lookups always use Google place details. The Google paths need the manifest Maps key
 * read by the constructor, although each request carries a key taken from the init parameters.
 */
package com.sellarel.jlimomapprototype.utils.google;

import com.sellarel.jlimomapprototype.Config;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.sellarel.api.obj.geo.Address;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.address.PlaceUtils;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class Geocoder {

    private static final String TAG = Geocoder.class.getName();

    private Context context;

    /**
     * Maps key from the manifest meta-data; it stays null when the package lookup fails, and every
     * Google-backed lookup then throws "apikey is empty" instead of sending a request.
     */
    private String apiKey = null;


    /**
     * Reads the meta-data of this app's own package. A missing package is only logged, so
     * construction succeeds and the failure shows up later as a GeocoderException from whichever
     * lookup is called.
     */
    public Geocoder(Context context) {
        this.context = context;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            apiKey = bundle.getString("com.google.android.maps.v2.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            Logger.print(TAG, "apikey com.google.android.maps.v2.API_KEY parameter wasn't found in manifest");
        }
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Reverse geocodes a coordinate pair. preciseRooftopsOnly only matters on the Google path,
     * where jsonStr2Address uses it to set the precise flag; the geoservice path ignores it.
     */
    public Ws_Address reverse(double lat, double lng, boolean preciseRooftopsOnly) throws GeocoderException {

        // makeRequest checks this same geocode-order setting to choose its connection options, so
        // the URL format and the request headers stay in step.
        boolean ordrerArr = PlaceUtils.isUseLsApi(AppState.getInitParameters(getContext()).getGeocodeOrder());

        if(ordrerArr){
            // Doubles go in through String.valueOf, so lat 40.5 and lng -73.25 produce
            // lat=40.5&lon=-73.25.
            String url = Config.getGeoserviceUrl() + "?key=" + AppState.getInitParameters(context).getSellarelGeoApiKey() + "&lat=" + String.valueOf(lat) + "&lon=" + String.valueOf(lng);

            Timber.i(url);

            String s = makeRequest(url);

            Timber.i(s);

            try {
                Address sellarelAddress = new Gson().fromJson(s, Address.class);
                // The OSM place id from the reply is stored globally; a null id is written as an
                // empty string, overwriting any id stored by an earlier lookup.
                Common.INSTANCE.setOSMPLaceId(sellarelAddress.getOsmPlaceId() != null ? sellarelAddress.getOsmPlaceId() : "");
                Ws_Address dashAddrss = PlaceUtils.addressToWsAddress(sellarelAddress);

                // The analytics event is logged only after parsing and mapping have both
                // succeeded.
                AnalyticUtils.logEvent(context, EventType.LS_API_GEOCODE);

                return dashAddrss;

            } catch (Exception e) {
                // Any Gson or mapping error is rethrown as a GeocoderException with the raw
                // response text appended, so the failing payload appears in the message. Gson
                // returns null for an empty body, so an empty reply also ends up here.
                e.printStackTrace();
                throw new GeocoderException("Geocode parse exception " + e.getMessage() + " for string = " + s);
            }


        }else {
            String url;
            // The manifest key is only checked for presence; the request itself is signed with the
            // init-parameter key chosen below.
            if (apiKey == null || "".equals(apiKey)) {
                throw new GeocoderException("apikey is empty");
            }

            Ws_InitParam par = AppState.getInitParameters(context);

            String key = par.getGoogleKey();
            // The geocoding key wins; only a null value falls back to the browser key, so an empty
            // string is still sent as it is.
            if (key == null) key = par.getGoogleApiKeyBrowser();

            url = Config.getGoogleMapsApiUrl() + "geocode/json?latlng=" + String.valueOf(lat) + "," + String.valueOf(lng) + "&key=" + key;

            Logger.print(TAG, "url = " + url);

            String s = makeRequest(url);

            try {
                // The shared parser throws on a non-OK status or on missing results, and those
                // errors are wrapped here in the same way as parse errors.
                return jsonStr2Address(s, preciseRooftopsOnly);
            } catch (Exception e) {
                e.printStackTrace();
                throw new GeocoderException("Geocode parse exception " + e.getMessage() + " for string = " + s);
            }

        }



    }

    /**
     * Forward geocodes free text. Whitespace runs become "+", so "12  Main St" is sent as
     * "12+Main+St"; other characters are URL-encoded as UTF-8.
     */
    public Ws_Address reverse(String addr, boolean preciseRooftopsOnly) throws GeocoderException {

        boolean ordrerArr = PlaceUtils.isUseLsApi(AppState.getInitParameters(context).getGeocodeOrder());

        if(ordrerArr){
            String key = AppState.getInitParameters(context).getSellarelGeoApiKey();
            // The geoservice receives the encoded text and the app key, with no region hint.
            String url = Config.getGeoserviceUrl() + "?address=" +encodeAddress(addr)+ "&key=" + key;
            String s = makeRequest(url);
            try {
                // Unlike the coordinate lookup, this path leaves the stored OSM place id
                // untouched.
                Ws_Address dashAddrss = PlaceUtils.addressToWsAddress(new Gson().fromJson(s, Address.class));
                AnalyticUtils.logEvent(context, EventType.LS_API_GEOCODE);
                return dashAddrss;

            } catch (Exception e) {
                e.printStackTrace();
                throw new GeocoderException("Geocode parse exception " + e.getMessage() + " for string = " + s);
            }


        }else {
            String url;
            // The key check runs before the null-address check. A missing manifest key therefore
            // throws even for a null address, while a null address with a key present returns null
            // without any request.
            if (apiKey == null || "".equals(apiKey)) {
                throw new GeocoderException("apikey is empty");
            }
            if (addr == null) return null;

            Ws_InitParam par = AppState.getInitParameters(context);

            String key = par.getGoogleKey();
            if (key == null) key = par.getGoogleApiKeyBrowser();


            // region=us biases matching toward United States results, whatever the device locale.
            url = Config.getGoogleMapsApiUrl() + "geocode/json?address=" + encodeAddress(addr) + "&region=us&key=" + key;

            Logger.print(TAG, "url = " + url);

            String s = makeRequest(url);

            try {
                return jsonStr2Address(s, preciseRooftopsOnly);
            } catch (Exception e) {
                e.printStackTrace();
                throw new GeocoderException("Geocode parse exception " + e.getMessage() + " for string = " + s);
            }
        }

    }

    /**
     * Fetches place details for a place ID and never consults the geocode order. A sessionId that
     * is neither null nor empty is added as sessiontoken.
     */
    public Ws_Address byPlaceId(String sessionId, String placeId, boolean preciseRooftopsOnly) throws GeocoderException{
        String url;
        if (apiKey == null || "".equals(apiKey)) {
            throw new GeocoderException("apikey is empty");
        }
        if (placeId == null) return null;

        Ws_InitParam par = AppState.getInitParameters(context);
        // Places requests use the dedicated places key and fall back to the browser key only when
        // that key is null.
        String key = par.getGooglePlacesKey();
        if (key == null) key = par.getGoogleApiKeyBrowser();

        StringBuilder urlBuilder = new StringBuilder(Config.getGoogleMapsApiUrl() + "place/details/json?");
        urlBuilder.append("placeid=");
        urlBuilder.append(placeId);
        urlBuilder.append("&key=");
        urlBuilder.append(key);
        urlBuilder.append("&fields=");
        // jsonStr2Address reads address_components, formatted_address, geometry and types. The
        // field mask must therefore keep address_component, formatted_address, geometry and type,
        // or those parts come back missing.
        urlBuilder.append("address_component,adr_address,alt_id,formatted_address,geometry,icon,id,name,place_id,scope,type,utc_offset,vicinity");
        if(!StringUtils.isNullOrEmpty(sessionId)){
            urlBuilder.append("&sessiontoken=");
            urlBuilder.append(sessionId);
        }
        url = urlBuilder.toString();

        Logger.print(TAG, "url = "+url);

        String s = makeRequest(url);

        try {
            // A details reply carries a single result object rather than a results array;
            // jsonStr2Address accepts both shapes.
            Ws_Address addr = jsonStr2Address(s, preciseRooftopsOnly);
            return addr;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GeocoderException("Geocode parse exception "+e.getMessage()+" for string = "+s);
        }

    }

    /**
     * The text is trimmed first, so outer spaces vanish instead of becoming "+"; a null addr
     * throws NullPointerException at trim. Every Java platform must support UTF-8, so the catch
     * exists only to satisfy the checked exception.
     */
    private static String encodeAddress(String addr) throws GeocoderException {
        try {
            return URLEncoder.encode(addr.trim().replaceAll("\\s+", " "), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new GeocoderException(e.getMessage());
        }
    }

    /**
     * Performs a blocking GET and must run off the main thread. It returns the whole body with
     * line breaks removed, because readLine drops line terminators and the lines are appended
     * directly.
     */
    private String makeRequest(String URLString) throws GeocoderException {

        try {
            URL url = new URL(URLString);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setDoOutput(true);

            if (PlaceUtils.isUseLsApi(AppState.getInitParameters(getContext()).getGeocodeOrder())){
                httpUrlConnection.setRequestProperty( "Content-Type", "text/plain; charset=utf-8");
                httpUrlConnection.setDoOutput(false);
            }

            // Both timeouts are 4000 ms, so a stalled server fails the lookup after about four
            // seconds per phase, through the outer catch.
            httpUrlConnection.setReadTimeout(4000);
            httpUrlConnection.setConnectTimeout(4000);

            httpUrlConnection.connect();

            // getInputStream throws IOException for HTTP error statuses, which the outer catch
            // converts into a GeocoderException.
            BufferedInputStream is = new BufferedInputStream(httpUrlConnection.getInputStream());


            StringBuilder sb = new StringBuilder();
            BufferedReader br = null;

            try {
                // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
                br = new BufferedReader(new InputStreamReader(is));

                String temp;
                while ((temp = br.readLine()) != null) {
                    sb.append(temp);
                }
            } catch (IOException e) {
                // A read error partway through is only logged; the text read so far is still
                // returned and passed to the caller's parser.
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        // Closing the reader also closes the wrapped stream.
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return sb.toString();
        } catch (IOException e) {
                throw new GeocoderException(e.getMessage());
        }
    }






    /**
     * Parses a Google geocode or place details body into a Ws_Address. It takes building, street,
     * city, state, zip, county and country from address components, then the formatted address,
     * airport code, coordinates and precision. GeocoderException means a bad status or no usable
     * result; a missing key inside a result surfaces as JSONException.
     */
    public static Ws_Address jsonStr2Address(String jsonStr, boolean preciseRooftopsOnly) throws Exception {

        Logger.print(TAG, "Processing json = " + jsonStr);

        JSONObject jObject = new JSONObject(jsonStr);

        // ZERO_RESULTS, REQUEST_DENIED and every other non-OK status end here, with the status
        // text added to the message.
        if (!jObject.has("status") || !jObject.getString("status").equals("OK")) {
            throw new GeocoderException("Response is not OK, reponse status is" + (jObject.has("status") ? jObject.getString("status") : "null"));
        }

        JSONObject resultsObj;

        // In a geocode reply only the first result is used, and only if it has address_components.
        // A details reply's single result is taken without that check, so when it lacks
        // address_components the getJSONArray call below throws JSONException.
        if (jObject.has("results")) {
            if (jObject.getJSONArray("results").length() > 0 && jObject.getJSONArray("results").getJSONObject(0).has("address_components")) {
                resultsObj = jObject.getJSONArray("results").getJSONObject(0);
            } else {
                resultsObj = null;
            }
        } else if (jObject.has("result")) {
            resultsObj = jObject.getJSONObject("result");
        } else
            resultsObj = null;

        if (resultsObj == null) {
            throw new GeocoderException("Response doesn't contain results");
        }
        JSONArray addrComponents = resultsObj.getJSONArray("address_components");


        Ws_Address retAddr = new Ws_Address();
        // The address starts empty so that establishment or formatted_address text can replace it;
        // it stays empty if neither appears.
        retAddr.setAddress("");
        // One set is reused for every component and cleared before each fill, so types never leak
        // from an earlier component.
        Set<String> types = new HashSet<>();

        // Because the checks form an else-if chain, each component sets at most one field, chosen
        // by the first matching test in this order.
        for (int j = 0; j < addrComponents.length(); j++) {
            JSONObject addrComponent = addrComponents.getJSONObject(j);
            if (addrComponent.has("types")) {
                JSONArray typesJArr = addrComponent.getJSONArray("types");
                if (typesJArr.length() == 0) continue;
                types.clear();
                for (int i = 0; i < typesJArr.length(); i++) {
                    types.add(typesJArr.getString(i));
                }
                // A street_number always overwrites the building, including one taken earlier from
                // a premise.
                if (types.contains("street_number")) {
                    retAddr.setBuilding(addrComponent.getString("long_name"));
                } else if (types.contains("premise") && (retAddr.getBuilding()==null || retAddr.getBuilding().trim().isEmpty())) {
                    String addr = addrComponent.getString("long_name");
                    if (addr.split(" ").length > 1) {
                        retAddr.setBuilding(addr.split(" ")[0]);
                        retAddr.setStreet(addr.split(retAddr.getBuilding() + " ")[1]);
                    }
                } else if (types.contains("route")) {
                    retAddr.setStreet(addrComponent.getString("long_name"));
                }

                else if (types.contains("street_address") && retAddr.getBuilding() == null) {
                    retAddr.setStreet(addrComponent.getString("long_name"));
                    retAddr.parseAddress();
                }else if(retAddr.getCity() == null &&
                        (types.contains("locality") || types.contains("sublocality") || types.contains("sublocality_level_1")
                                || types.contains("administrative_area_level_3"))
                        ){
                    retAddr.setCity(addrComponent.getString("long_name"));
                }else if (types.contains("administrative_area_level_1")) {
                    // State and country use short_name, so "New York" is stored as "NY" and
                    // "United States" as "US"; the other fields use long_name.
                    retAddr.setState(addrComponent.getString("short_name"));
                }
                else if (types.contains("postal_code")) {
                    retAddr.setZip(addrComponent.getString("long_name"));
                }
                else if(types.contains("establishment")){
                    // An establishment or airport component gives "long (short)", but a
                    // formatted_address, when present, replaces it after the loop.
                    retAddr.setAddress(addrComponent.getString("long_name")+" ("+addrComponent.getString("short_name")+")");
                }
                else if(types.contains("airport")){
                    retAddr.setAddress(addrComponent.getString("long_name")+" ("+addrComponent.getString("short_name")+")");
                }
                else if (types.contains("country")) {
                    retAddr.setCountry(addrComponent.getString("short_name"));
                }
                else if(types.contains("administrative_area_level_2")){
                    retAddr.setCounty(addrComponent.getString("long_name"));
                }
            }
        }



        if(resultsObj.has("formatted_address")){
            retAddr.setAddress(resultsObj.getString("formatted_address"));

        }

        // An airport code is looked for first through the result's types, then through the word
        // AIRPORT in the address. airportFound skips the later checks once a code is set.
        boolean airportFound = false;
        if(resultsObj.has("types")){
            JSONArray typesJArr = resultsObj.getJSONArray("types");
            for(int i=0; i<typesJArr.length();i++){
                if("airport".equals(typesJArr.getString(i))){
                    if(resultsObj.has("formatted_address")){
                        String address = resultsObj.getString("formatted_address");
                        // airport code is the three characters in parentheses
                        Matcher m = Pattern.compile("\\(([^)]{3})\\)").matcher(address);
                        // find stops at the first match, so "(ABC) Terminal (XYZ)" yields "ABC".
                        if(m.find()){
                            retAddr.setAirport(m.group(1));
                            Logger.print(TAG, "Address is airport " + retAddr.getAirport());
                            airportFound = true;
                        }
                    }
                    // The loop stops at the first airport type even when no code was found, so
                    // such a result still gets the text check below.
                    break;
                }
            }
        }


        // Upper-casing with Locale.US makes the match case-insensitive without locale-specific
        // letter mappings.
        if(!airportFound && resultsObj.has("formatted_address") && resultsObj.getString("formatted_address").toUpperCase(Locale.US).contains("AIRPORT")){
            String address = resultsObj.getString("formatted_address");
            Matcher m = Pattern.compile("\\(([^)]{3})\\)").matcher(address);
            if(m.find()){
                retAddr.setAirport(m.group(1));
                Logger.print(TAG, "Address is airport " + retAddr.getAirport());
                airportFound = true;
            }
        }

        // Runs only when the components gave neither building nor street and the address has at
        // least four ", " parts. If the first part starts with letters, its last word is the
        // building: "Main Street 5, A, B, C" gives building "5" and street "Main Street".
        // Otherwise its first word is the building: "12 Oak Lane, A, B, C" gives building "12" and
        // street "Oak Lane".
        if(!airportFound && (retAddr.getBuilding() == null || retAddr.getBuilding().isEmpty()) && (retAddr.getStreet()==null || retAddr.getStreet().isEmpty())
                && resultsObj.has("formatted_address")){
            String address = resultsObj.getString("formatted_address");
            if(address.split(", ").length > 3){
                String addr = address.split(", ")[0];
                String[] street = addr.split(" ");
                if (street.length > 1){
                    if (street[0].matches("[a-zA-Z]+")){
                        retAddr.setBuilding(street[street.length-1]);
                        retAddr.setStreet(addr.split(" "+retAddr.getBuilding())[0]);
                    } else {
                        retAddr.setBuilding(street[0]);
                        if(addr.split(retAddr.getBuilding() + " ").length > 1){
                            retAddr.setStreet(addr.split(retAddr.getBuilding() + " ")[1]);
                        }
                    }
                }
            }
        }










        // Without geometry, neither the coordinates nor the precise flag are set here.
        if(resultsObj.has("geometry")) {
            if(resultsObj.getJSONObject("geometry").has("location")) {
                retAddr.setLatLng(
                        resultsObj.getJSONObject("geometry").getJSONObject("location").getDouble("lat"),
                        resultsObj.getJSONObject("geometry").getJSONObject("location").getDouble("lng")
                );
            }

            // A result is precise when its location_type is ROOFTOP, or when rooftops are not
            // required and there is no location_type at all; any other location_type is imprecise.
            if ((!resultsObj.getJSONObject("geometry").has("location_type") && !preciseRooftopsOnly)
                    || (resultsObj.getJSONObject("geometry").has("location_type") && resultsObj.getJSONObject("geometry").get("location_type").equals("ROOFTOP"))) {
                Logger.print(TAG, "set precise = true");
                retAddr.setPrecise(true);
            } else {
                Logger.print(TAG, "set precise = false");
                retAddr.setPrecise(false);
            }
        }


        // A purely numeric building upgrades an imprecise result, even when rooftops are required.
        // "221" becomes precise, while "221B" fails parseInt and is only logged.
        if( !retAddr.isPrecise() && retAddr.getBuilding() != null ){
            try{
                Integer.parseInt(retAddr.getBuilding());
                retAddr.setPrecise(true);
            }catch (Throwable ex){
                ex.printStackTrace();
            }
        }

        return retAddr;
    }








    /**
     * Checked exception for every reported geocoding failure; the detail travels only in the
     * message, since no cause is chained.
     */
    public static class GeocoderException extends Exception {

        private static final long serialVersionUID = 1L;

        public GeocoderException(String msg){
            super(msg);
        }
    }
}
