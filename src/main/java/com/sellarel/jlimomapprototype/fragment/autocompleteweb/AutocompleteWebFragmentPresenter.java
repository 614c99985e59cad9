/*
 * Turns a selected place, given as a JSON string with address_components, formatted_address, types
 * and geometry, into a Ws_Address and hands it to the view. Each component fills one address
 * field, then the formatted address supplies an airport code and, if still missing, the building
 * and street. Geometry supplies coordinates and a precision flag whose rule depends on the region
 * read once in the constructor. The view receives the result even when parsing fails partway.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.ws.obj.Ws_Address;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class AutocompleteWebFragmentPresenter implements AutocompleteWebContract.Presenter
{
    /**
     * Tag passed to Logger.print for the airport and precision messages below.
     */
    private static String TAG = AutocompleteWebFragmentPresenter.class.getSimpleName();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AutocompleteWebContract.View view;
    /**
     * True for every region whose code is not "US" (compared ignoring case), so there a result
     * without a location_type is never marked precise.
     */
    private boolean preciseRooftopsOnly;

    @Inject
    public AutocompleteWebFragmentPresenter(AutocompleteWebContract.View view, AppLocalDataSource appLocalDataSource){
        this.view = view;
        preciseRooftopsOnly = !appLocalDataSource.getRegionalGoogleCountryCode().equalsIgnoreCase("US");
    }

    @Override
    public void onResume(){
    }

    @Override
    public void onPause(){
        // clear() disposes any held subscriptions but leaves the container usable for later
        // additions, unlike dispose().
        compositeDisposable.clear();
    }

    @Override
    public void onAddressSelected(String addressJsonString) {
        // Stays null if the string or its address_components array can't be read, and the view
        // then receives null.
        Ws_Address address = null;
        try {
            JSONObject addJSON = new JSONObject(addressJsonString);
            JSONArray arrayComponents = addJSON.getJSONArray("address_components");
            address = new Ws_Address();
            address.setAddress("");

            // Reused for each component and cleared before refilling; components with a missing or
            // empty types array are skipped.
            final Set<String> types = new HashSet<>();
            for (int i = 0; i < arrayComponents.length(); i++) {

                JSONObject cnt = arrayComponents.getJSONObject(i);

                if (cnt.has("types")) {

                    JSONArray ar = cnt.getJSONArray("types");
                    if (ar.length() != 0) {
                        types.clear();

                        for (int j = 0; j < ar.length(); j++) {

                            types.add(ar.getString(j));
                        }

                        // Each rule ends with continue, so a component sets at most one field, and
                        // rule order decides which type wins when a component has several.
                        if (types.contains("street_number")) {

                            address.setBuilding(cnt.getString("long_name"));
                            continue;
                        }

                        // Only applies when no street number has set the building yet, e.g. "12
                        // Oak Court" gives building "12" and street "Oak Court"; a one-word
                        // premise sets nothing.
                        if (types.contains("premise") && (address.getBuilding() == null || address.getBuilding().trim().isEmpty())) {
                            String premise = cnt.getString("long_name");
                            if(premise.split(" ").length > 1){
                                address.setBuilding(premise.split(" ")[0]);
                                address.setStreet(premise.split(address.getBuilding()+" ")[1]);
                            }
                            continue;
                        }

                        if (types.contains("route")) {

                            address.setStreet(cnt.getString("long_name"));

                            continue;
                        }

                        // Unlike the premise rule this checks only for null, so an empty building
                        // still blocks it.
                        if (types.contains("street_address") && address.getBuilding() == null) {
                            address.setStreet(cnt.getString("long_name"));
                            address.parseAddress();
                            continue;
                        }

                        // Only the first locality-like component sets the city; later matches fall
                        // through to the rules below.
                        if (address.getCity() == null && (types.contains("locality") ||
                                types.contains("sublocality") ||
                                types.contains("sublocality_level_1") ||
                                types.contains("administrative_area_level_3")) ) {
                            address.setCity(cnt.getString("long_name"));
                            continue;
                        }

                        if (types.contains("administrative_area_level_1")) {
                            address.setState(cnt.getString("short_name"));
                            continue;
                        }

                        if (types.contains("postal_code")) {
                            address.setZip(cnt.getString("long_name"));
                            continue;
                        }

                        // This value is replaced below whenever formatted_address is present.
                        if (types.contains("establishment")) {
                            address.setAddress(cnt.getString("long_name") + " (" + cnt.getString("short_name") + ")");
                            continue;
                        }

                        if (types.contains("airport")) {
                            address.setAddress(cnt.getString("long_name") + " (" + cnt.getString("short_name") + ")");
                            continue;
                        }
                        if (types.contains("country")) {
                            address.setCountry(cnt.getString("short_name"));
                            continue;
                        }

                        if (types.contains("administrative_area_level_2")) {
                            address.setCounty(cnt.getString("long_name"));
                            continue;
                        }
                    }
                }
            }

            // Overwrites any establishment or airport name set in the loop.
            if (addJSON.has("formatted_address")) {
                address.setAddress(addJSON.getString("formatted_address"));
            }

            boolean isAirport = false;
            JSONArray jsarrTypes;
            if (addJSON.has("types")) {
                jsarrTypes = addJSON.getJSONArray("types");
                for(int j = 0; j < jsarrTypes.length(); j++){
                    if("airport".equals(jsarrTypes.getString(j))){
                        //airport found
                        if (addJSON.has("formatted_address")) {
                            String strAddr = addJSON.getString("formatted_address");
                            // Captures the first parenthesised run of exactly three characters,
                            // e.g. "Dulles Airport (IAD), VA" gives "IAD".
                            Matcher m = Pattern.compile("\\(([^)]{3})\\)").matcher(strAddr);
                            if (m.find()) {
                                isAirport = true;
                                address.setAirport(m.group(1));
                                Logger.print(TAG, "Address is airport " + address.getAirport());
                            }
                        }
                        // Stops at the first "airport" type whether or not a code was found,
                        // leaving the text check below to try.
                        break;
                    }
                }
            }

            if(!isAirport) {
                //no airport code found yet, look for a code like (IAD) in an address mentioning an airport
                if (addJSON.has("formatted_address")
                        && addJSON.getString("formatted_address").toUpperCase(Locale.US).contains("AIRPORT")) {

                    String strAddr = addJSON.getString("formatted_address");
                    Matcher m = Pattern.compile("\\(([^)]{3})\\)").matcher(strAddr);
                    if (m.find()) {
                        isAirport = true;
                        address.setAirport(m.group(1));
                        Logger.print(TAG, "Address is airport " + address.getAirport());
                    }
                }
            }
            // Fallback only for non-airport results where neither building nor street came from
            // the components.
            if(!isAirport && (address.getBuilding()==null || address.getBuilding().isEmpty()) && (address.getStreet()==null || address.getStreet().isEmpty())) {
                //set street # and name
                if (addJSON.has("formatted_address")) {
                    String strAddr = addJSON.getString("formatted_address");
                    // Needs more than three comma-separated parts, e.g. "Main Street 5,
                    // Springfield, IL 62701, USA" has four.
                    if(strAddr.split(", ").length > 3){
                        String streetAddr = strAddr.split(", ")[0];
                        String[] arrayWords = streetAddr.split(" ");
                        if(arrayWords.length > 1){
                            String strPattern = "[a-zA-Z]+";
                            // A letters-only first word means the number comes last: "Main Street
                            // 5" gives building "5" and street "Main Street"; otherwise "5 Main
                            // Street" gives building "5" and street "Main Street".
                            if(arrayWords[0].matches(strPattern)){
                                //street_name street_#
                                address.setBuilding(arrayWords[arrayWords.length-1]);
                                address.setStreet(streetAddr.split(" "+address.getBuilding())[0]);
                            } else{
                                //street_#
                                address.setBuilding(arrayWords[0]);
                                if(streetAddr.split(address.getBuilding()+" ").length > 1){
                                    address.setStreet(streetAddr.split(address.getBuilding()+" ")[1]);
                                }
                            }

                        }
                    }
                }
            }

            if (addJSON.has("geometry")) {
                if (addJSON.getJSONObject("geometry").has("location")) {
                    address.setLatLng(addJSON.getJSONObject("geometry").getJSONObject("location").getDouble("lat"),
                            addJSON.getJSONObject("geometry").getJSONObject("location").getDouble("lng"));
                }

                // Precise when location_type is "ROOFTOP", or when it is absent and the region is
                // "US"; without geometry the flag keeps its existing value.
                if((!addJSON.getJSONObject("geometry").has("location_type")&&!preciseRooftopsOnly)
                        ||(addJSON.getJSONObject("geometry").has("location_type") && addJSON.getJSONObject("geometry").get("location_type").equals("ROOFTOP"))) {
                    Logger.print(TAG, "set precise = true");
                    address.setPrecise(true);
                }else {
                    Logger.print(TAG, "set precise = false");
                    address.setPrecise(false);
                }
            }

            // A purely numeric building, e.g. "12", upgrades an imprecise result to precise; "12A"
            // fails to parse, the exception is printed and the flag stays false.
            if(!address.isPrecise() && address.getBuilding() != null){
                try{
                    Integer.parseInt(address.getBuilding());
                    //building - number
                    address.setPrecise(true);
                }catch (Throwable ignore){ignore.printStackTrace();}
            }

        } catch (Exception e) {
            // Any parse failure lands here; the fields set before it are kept and still passed on
            // below.
            e.printStackTrace();
        }
        view.onAddressSelected(address);
    }

    @Override
    public boolean onBackButtonPressed(){
        // Always false, so the presenter never reports the back press as handled.
        return false;
    }
}
