/*
 * Gates analytics events against a permitted-event list and sends each permitted one to
 * Crashlytics Answers and Amplitude. setListOfPermittedEvents stores the caller's list and adds a
 * fixed local allowance, and it must run first: until then the shared list is null and the local
 * list is empty, so logEvent drops every event. logEvent builds a JSONObject of event properties
 * from selected caller-supplied values plus the current profile's customer id and app name, then
 * sends the event name to both back ends. Failures while building properties or sending are caught
 * and never reach the caller.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.ws.obj.EventType;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticUtils {
    private static final String TAG = AnalyticUtils.class.getSimpleName();
    /**
     * Held by reference from setListOfPermittedEvents; it stays null until that call, and logEvent
     * then treats it as holding nothing.
     */
    private static List<EventType> listOfPermittedEvents;
    /**
     * Events allowed even when absent from the server-provided list; it starts empty and grows
     * only in setListOfPermittedEvents.
     */
    private static List<EventType> listOfLocalPermittedEvents = new ArrayList<>();
    /**
     * These keys are looked up in logEvent's eventValue map and reused as the JSON property names
     * sent with the event.
     */
    public static String ADDRESS_KEY = "ADDRESS";
    public static String SIGN_IN_TYPE = "SignInType";
    public static String SIGN_UP_TYPE = "SignUpType";
    public static String ADD_CREDIT_CARD_RESULT = "Result";
    public static String ADD_CREDIT_CARD_FAIL_MSG = "ErrorMsg";

    public static void setListOfPermittedEvents(List<EventType> listOfPermittedEvents2){
        listOfPermittedEvents = listOfPermittedEvents2;
        // Appends to the local list on every call instead of replacing it, so repeated calls add
        // repeat entries; contains checks give the same answer either way.
        Collections.addAll(listOfLocalPermittedEvents, new EventType[]{
                EventType.OSM_NO_DETAILS
        });

    }

    private static List<EventType> getListOfPermittedEvents(){
        return listOfPermittedEvents;
    }

    public static void logEvent(Context context, EventType eventName) {
        // Logs with no extra properties, so only the profile fields can still be attached.
        logEvent(context, eventName, null);
    }

    public static void logEvent(Context context, EventType eventName, HashMap<String, String> eventValue) {
        // && binds tighter than ||, so this reads (server list set and contains the event) or
        // (local list contains the event); an event in the local list passes even while the server
        // list is null.
        if (getListOfPermittedEvents() != null && getListOfPermittedEvents().contains(eventName) || listOfLocalPermittedEvents.contains(eventName)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Extra properties are read only from a non-empty map; each case copies only its
                // own keys, so other entries, and ordinals without a case, add nothing.
                if (eventValue != null && !eventValue.isEmpty()) {
                    // extra event properties are selected by the event type's ordinal
                    switch (eventName.ordinal()) {
                        case 1:
                            if (eventValue.containsKey(SIGN_UP_TYPE))
                                jsonObject.put(SIGN_UP_TYPE, eventValue.get(SIGN_UP_TYPE));
                            break;
                        case 2:
                            if (eventValue.containsKey(SIGN_IN_TYPE))
                                jsonObject.put(SIGN_IN_TYPE, eventValue.get(SIGN_IN_TYPE));
                            break;
                        case 5:
                            if (eventValue.containsKey(ADD_CREDIT_CARD_FAIL_MSG))
                                jsonObject.put(ADD_CREDIT_CARD_FAIL_MSG, eventValue.get(ADD_CREDIT_CARD_FAIL_MSG));
                            if (eventValue.containsKey(ADD_CREDIT_CARD_RESULT))
                                jsonObject.put(ADD_CREDIT_CARD_RESULT, eventValue.get(ADD_CREDIT_CARD_RESULT));
                            break;
                        // Ordinals 6, 7 and 8 all share the address property.
                        case 6:
                        case 7:
                        case 8:
                            if (eventValue.containsKey(ADDRESS_KEY)) {
                                jsonObject.put(ADDRESS_KEY, eventValue.get(ADDRESS_KEY));
                            }
                            break;
                    }
                }
                // Profile fields are added only when there is a context and a current profile;
                // CustId is added only when positive, so a custId of 0 is left out.
                if (context != null) {
                    if (AppState.getCurrentProfile(context, false) != null) {
                        if (AppState.getCurrentProfile(context, false).getCustId() > 0)
                            jsonObject.put("CustId", AppState.getCurrentProfile(context, false).getCustId());
                        if(AppState.getInitParameters(context).getSystemCompany()!=null)
                            jsonObject.put("AppName", AppState.getInitParameters(context).getSystemCompany());
                    }
                }

            }catch (JSONException e){

            }

            // Reached even after a JSONException above, so the event is still sent with whatever
            // properties were put before the failure.
            try {
                // Answers gets the event only when it is non-null and Fabric is initialized;
                // Amplitude is called either way, and any Throwable from either back end is logged
                // and swallowed.
                if (eventName != null && Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent(eventName.getEventName()));
                } else {
                    Logger.print(TAG, "Trying to log null event");
                }
                Amplitude.getInstance().logEvent(eventName.getEventName(), jsonObject);
            } catch (Throwable e) {
                Logger.print(TAG, "can not log event");
            }
        }
    }

    /**
     * Values for the sign-in and sign-up type properties; typeName holds the string form, for
     * example PHONE_NUM carries "PhoneNumber".
     */
    public enum SignInUpTypes {
        GOOGLE("Google"), FACEBOOK("Facebook"), USERNAME("Username"), PHONE_NUM("PhoneNumber"), ACCOUNT("Account"), MIGRATION("Migration"), DEFAULT("Default");
        public String typeName;

        SignInUpTypes(String typeName) {
            this.typeName = typeName;
        }
    }
}
