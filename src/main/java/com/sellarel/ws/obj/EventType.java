/*
 * Lists the app events, each tied at construction to a fixed display name that getEventName
 * returns.
 */
package com.sellarel.ws.obj;

import java.util.Set;

public enum EventType {
    PROFILE_SIGN_OUT("Profile sign out"),
    PROFILE_SIGN_UP("Profile sign up"),
    PROFILE_SIGN_IN("Profile sign in"),
    CREATE_RIDE("Create ride"),
    UPDATE_RIDE("Update ride"),
    ADD_CREDIT_CARD("Add credit card"),
    SET_PICK_UP("Set pick up"),
    SET_DROP_OFF("Set drop off"),
    SET_STOP("Set stop"),
    CANCEL_RIDE("Cancel ride"),
    CLICK_DATE("Click date"),
    CHANGE_DATE("Change date"),
    CLICK_CAR_CLASS("Click car class"),
    CHANGE_CAR_CLASS("Change car class"),
    CLICK_PAYMENT("Click payment"),
    CHANGE_PAYMENT("Change payment"),
    ADD_COMPANY_ACCOUNT("Add company account"),
    SELECT_MAP_TAB("Select map tab"),
    SELECT_AIRPORT_TAB("Select airport tab"),
    LS_API_GEOCODE("LS API geocode"),
    LS_API_PLACE("LS API place"),
    OSM_NO_DETAILS("OSM no details");

    /**
     * Differs from name(): CREATE_RIDE gives "Create ride" here but "CREATE_RIDE" from name(), so
     * the two cannot be swapped wherever text is matched.
     */
    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
