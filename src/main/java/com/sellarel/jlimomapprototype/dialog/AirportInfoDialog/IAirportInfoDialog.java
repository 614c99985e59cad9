/*
 * Operations the presenter calls on the dialog to read trimmed inputs, show titles, toasts,
 * warnings and dropdown adapters, and return the finished address.
 */
package com.sellarel.jlimomapprototype.dialog.AirportInfoDialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_AirportAirlineTerminal;

/**
 * Dialog View interface for {@link AirportInfoDialog} implementation.
 */

public interface IAirportInfoDialog {

    String getAirlineTrimText();

    void showToast(String message);

    String getFlightNumberTrim();

    void hideKeyboard();

    /**
     * The args fill the format, e.g. "%s - Enter flight information" with the airport code;
     * showProgress is true while a flight is being verified.
     */
    void setFormattedTitle(String title, boolean showProgress, String... args);

    /**
     * The message ends in ". Please edit it" or ". Keep it anyway?".
     */
    void showWarningDialog(String message);

    void saveAndClose(Ws_Address address);

    void onAirportFieldsNotSet();

    String getTerminalTextTrim();

    void setAirlineString(String s);

    void setFlightNumberString(String s);

    void setTerminalString(String s);

    void setCommentString(String s);

    void initViewAdapters(Ws_AirportAirlineTerminal ws_airportAirlineTerminal);

    void showTerminalOptions(ArrayAdapter<String> listAdapter);

    String getCommentText();

    Context getCurrentContext();

    void enableDisableMeetAndGreet(boolean b);

    void showInsideOutsideSwitch(boolean show);
}
