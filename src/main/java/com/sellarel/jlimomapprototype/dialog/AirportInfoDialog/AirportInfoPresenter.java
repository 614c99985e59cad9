/*
 * Lets a dialog edit the flight details of an airport address (airline, flight number, terminal,
 * comment and pickup type), check the flight against a schedule lookup, and then write the values
 * back into the address. The dialog calls setInputAddress first, because fillDialogInfo,
 * okButtonClicked, saveAndClose and setFormattedTitle all read the address it stores.
 * fillDialogInfo loads airline and terminal data from GlobalCache, or fetches it and caches it.
 * okButtonClicked resolves the airline, verifies the flight asynchronously, and ends either in
 * saveAndClose or in a warning dialog. The airline, departure airport and pickup type fields carry
 * state between these calls.
 */
package com.sellarel.jlimomapprototype.dialog.AirportInfoDialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.GlobalCache;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.local.AppLocalRepository;
import com.sellarel.jlimomapprototype.utils.AirportUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.airport.Ws_Airline;
import com.sellarel.ws.obj.airport.Ws_AirportAirlineTerminal;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.flight.Ws_ScheduledFlight;
import com.sellarel.ws.obj.flight.Ws_ScheduledFlightList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AirportInfoPresenter implements IAirportInfoPresenter {

    private IAirportInfoDialog view;
    private AppLocalDataSource appLocalDataSource;
    private Ws_Address address;
    private Date reservationDate;

    private boolean isPickUpInside;

    /**
     * Stays null until setInsidePickup is called; saveAndClose then treats it as OUTSIDE.
     */
    private PickUpType pickUpType;

    private boolean showInsideOutsideSelector;
    private boolean showOutsideTrackSelector;

    private Ws_AirportInfo airportInfo;

    private String departureAirport;

    /**
     * Set from "CODE - Name" text by showFlightNumberOptions or from raw text by okButtonClicked;
     * saveAndClose needs it to be non-null.
     */
    private Ws_Airline airline = null;


    public AirportInfoPresenter(AirportInfoDialog view) {
        this.appLocalDataSource = new AppLocalRepository(view.getCurrentContext());
        this.view = view;

    }

    @Override
    public void okButtonClicked() {
        Context currentActivity = view.getCurrentContext();
        if (currentActivity == null) return;
        // airline should be set from auto-completed list. If it's not, or the text changed since, set it manually
        if (airline == null || !airline.toString().equals(view.getAirlineTrimText())) {
            if (!view.getAirlineTrimText().isEmpty()) {
                // Free text becomes the airline code with an empty name, so saveAndClose stores an
                // empty airline name.
                airline = new Ws_Airline(view.getAirlineTrimText(), "");
            } else {
                ToastUtils.showError(currentActivity, "Incorrect airline!", Toast.LENGTH_SHORT);
                return;
            }
        }
        if (view.getFlightNumberTrim().isEmpty()) {
            view.showToast("Must enter flight number");
            return;
        }
        view.hideKeyboard();
        view.setFormattedTitle("Verifying flight information", true);
        // Verifies against the reservation date, or the current time if none was set; every
        // outcome reports back through this callback.
        AirportUtils.checkFlight(currentActivity, airline.getAirlineCd(), view.getFlightNumberTrim(), getReservationDate(), new AirportUtils.CheckFlightCallback() {
            @Override
            public void onSuccess(Ws_ScheduledFlightList fList) {
                String error = "Can not verify flight information";
                if (fList != null && fList.getList() != null && fList.getList().size() > 0) {
                    Ws_ScheduledFlight flight = fList.getList().get(fList.getList().size() - 1); // take last flight from list
                    if (!StringUtils.isNullOrEmpty(flight.getDepartureAirportFsCode()))
                        departureAirport = flight.getDepartureAirportFsCode();
                    else
                        departureAirport = null;

                    // The address airport is tried as the arrival airport first and then as the
                    // departure airport; if neither matches, the generic "Can not verify flight
                    // information" error stands. Arrival terminals get the prefix "TERMINAL " and
                    // departure terminals get "TERM ".
                    if (address.getAirport().equalsIgnoreCase(flight.getArrivalAirportFsCode())) {
                        if (flight.getArrivalTerminal() == null) {
                            error = "Can not verify terminal";
                        } else {
                            view.setTerminalString("TERMINAL " + flight.getArrivalTerminal());
                            error = null;
                        }
                    } else if (address.getAirport().equalsIgnoreCase(flight.getDepartureAirportFsCode())) {
                        if (flight.getDepartureTerminal() == null) {
                            error = "Can not verify terminal";
                        } else {
                            view.setTerminalString("TERM " + flight.getDepartureTerminal());
                            error = null;
                        }
                    }

                    // The carrier check runs only when the terminal step passed and the flight has
                    // an operator; without an operator the airline is accepted.
                    if ((null == error) && flight.getOperator() != null &&
                            (!flight.getOperator().getCarrierFsCode().equalsIgnoreCase(airline.getAirlineCd()))) {
                        error = "Can not verify airline";
                    }

                    if ((null == error) && (flight.getFlightNumber() == null ||
                            !flight.getFlightNumber().equalsIgnoreCase(view.getFlightNumberTrim()))) {
                        error = "Can not verify flight number";
                    }

                }

                // The force-validation setting only changes the wording of the warning; the view
                // decides what happens after it.
                if (error != null && !error.isEmpty()) {
                    if (AppState.getInitParameters(currentActivity).isForceFlightValidation()) {
                        error += ". Please edit it";
                    } else {
                        error += ". Keep it anyway?";
                    }
                    view.showWarningDialog(error);
                } else {
                    saveAndClose();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The service's errorMsg is not shown; the user sees the same generic message as
                // for an unverified flight.
                String error = "Can not verify flight information";
                if (AppState.getInitParameters(currentActivity).isForceFlightValidation()) {
                    error += ". Please edit it";
                } else {
                    error += ". Keep it anyway?";
                }
                view.showWarningDialog(error);
            }
        });
    }

    @Override
    public void saveAndClose() {
        // Copies the dialog values and the departure airport from the last verification into the
        // address, then hands it to the view.
        address.setAirline(airline.getAirlineNme());
        address.setAirlineCd(airline.getAirlineCd());
        address.setTerminal(view.getTerminalTextTrim());
        address.setComment(view.getCommentText());
        address.setFlight(view.getFlightNumberTrim());
        address.setDepartureAirport(departureAirport);
        // Pickup fields are written only when the selector was shown; otherwise the address keeps
        // its existing inside values.
        if (showInsideOutsideSelector) {
            if (pickUpType == null) {
                pickUpType = PickUpType.OUTSIDE;
            }
            // Encodes the pickup type as "N" for outside, "Y" for inside and "T" for track.
            switch (pickUpType) {
                case OUTSIDE:
                    address.setInside(false);
                    address.setInsidePUType("N");
                    break;
                case INSIDE:
                    address.setInside(true);
                    address.setInsidePUType("Y");
                    break;
                case TRACK:
                    address.setInside(false);
                    address.setInsidePUType("T");
                    break;
            }
        }
        view.saveAndClose(address);

    }

    @Override
    public void onDismiss() {
        // Checks the stored address, not the dialog text, so dismissing without saving reports
        // unset fields for a new address.
        if (!isAirportFieldsCorrect()) {
            view.onAirportFieldsNotSet();
        }
    }

    private Date getReservationDate() {
        return (reservationDate == null ? new Date() : reservationDate);
    }

    @Override
    public void setReservationDate(Date reservationDate) {
        this.reservationDate = reservationDate;
    }

    @Override
    public void setFormattedTitle() {
        view.setFormattedTitle("%s - Enter flight information", false, address.getAirport());
    }

    @Override
    public void setInputAddress(Ws_Address address) {
        this.address = address;
        // Caches airport info so enableDisableMeetAndGreet can look up terminals; a null airport
        // is looked up as an empty string.
        airportInfo = appLocalDataSource.getAirportInfo(address.getAirport() != null ? this.address.getAirport() : "");
    }

    @Override
    public void showOutsideInsideSelector(boolean show) {
        // A false value never hides the switch; it only stops saveAndClose from writing the pickup
        // fields.
        if (show) {
            view.showInsideOutsideSwitch(true);
        }
        showInsideOutsideSelector = show;
    }

    @Override
    public void showOutsideTrackSelector() {
        showOutsideTrackSelector = AppState.getInitParameters(view.getCurrentContext()).isShowAirportPickupOutsideTrack();
    }

    @Override
    public void showFlightNumberOptions() {
        Context currentActivity = view.getCurrentContext();
        if (currentActivity == null) return;
        if (address == null) return;

        String airlineText = view.getAirlineTrimText();
        GlobalCache.getAirlineTerminalInfo(address.getAirport());

        // Expects the "CD - Name" format that fillDialogInfo builds; text without " - " returns
        // here and leaves airline unchanged.
        if (airlineText.split(" - ", 2).length != 2) {
            return;
        }
        // The limit of 2 keeps later separators in the name: "XX - A - B" gives code "XX" and name
        // "A - B".
        String airlineCd = airlineText.split(" - ", 2)[0];
        String airlineNme = airlineText.split(" - ", 2)[1];

        // A fresh lookup that shadows the field; its terminal keys are sorted to give the dropdown
        // entries.
        Ws_AirportInfo airportInfo = appLocalDataSource.getAirportInfo(address.getAirport());
        List<String> terminalList = new ArrayList<>();
        if (airportInfo != null && airportInfo.getTerminals() != null) {
            terminalList.addAll(airportInfo.getTerminals().keySet());
            Collections.sort(terminalList);
        }
        airline = new Ws_Airline(airlineCd, airlineNme);

        // No adapter is shown when the airport has no terminals.
        if (terminalList.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(currentActivity, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(terminalList));
            view.showTerminalOptions(adapter);
        }

    }

    @Override
    public void setInsidePickup(int position) {
        // Positions follow the selector order 0 outside, 1 inside, 2 track; any other position
        // leaves the previous type.
        switch (position) {
            case 0:
                pickUpType = PickUpType.OUTSIDE;
                break;
            case 1:
                pickUpType = PickUpType.INSIDE;
                break;
            case 2:
                pickUpType = PickUpType.TRACK;
                break;
        }
    }

    @Override
    public void enableDisableMeetAndGreet(String terminalString) {
        // An empty terminal, or no terminal data, leaves meet-and-greet as it is.
        if (terminalString.isEmpty() || (airportInfo == null) || (airportInfo.getTerminals() == null)) {
            return;
        }
        // The lookup needs an exact key match, so edited terminal text that is not a key has no
        // effect.
        Ws_LatLng terminalLatLng = airportInfo.getTerminals().get(terminalString);
        if (terminalLatLng != null) {
            view.enableDisableMeetAndGreet(!terminalLatLng.isNoInsidePickup());
        }
    }


    @Override
    public void fillDialogInfo() {
        Context currentActivity = view.getCurrentContext();
        if (currentActivity == null) return;
        view.setFormattedTitle("%s - Enter flight information", false, address.getAirport());
        // Builds "CD - Name", e.g. code "AA" and name "Air" give "AA - Air"; with no code only
        // "Air" is shown, and with no name only "AA".
        view.setAirlineString(
                (address.getAirlineCd() == null || address.getAirlineCd().trim().isEmpty() ? "" : address.getAirlineCd()) +
                        (address.getAirline() == null || address.getAirline().trim().isEmpty() ? "" : (address.getAirlineCd() == null || address.getAirlineCd().trim().isEmpty() ? "" : " - ") + address.getAirline()));
        view.setFlightNumberString(address.getFlight() != null ? address.getFlight() : "");
        view.setTerminalString(address.getTerminal() != null ? address.getTerminal() : "");
        view.setCommentString(address.getComment() != null ? address.getComment() : "");
        Ws_AirportAirlineTerminal airlineTerminal = GlobalCache.getAirlineTerminalInfo(address.getAirport());
        // On a cache miss the data is fetched and stored per airport, so later dialogs for the
        // same airport skip the call.
        if (airlineTerminal == null) {
            try {
                AirportUtils.getAirlineTerminalByAirport(currentActivity, address.getAirport(), new AirportUtils.GetAirlineTerminalByAirportCallback() {
                    @Override
                    public void onSuccess(final Ws_AirportAirlineTerminal res) {
                        GlobalCache.addAirlineTerminalInfo(address.getAirport(), res);
                        view.initViewAdapters(res);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.showToast("Error");
                    }
                });
            } catch (Exception e) {
                // Exceptions thrown by the request itself get the same toast as callback errors.
                view.showToast("Error");
            }
        } else {
            view.initViewAdapters(airlineTerminal);
        }
    }

    private boolean isAirportFieldsCorrect() {
        // Only null is rejected; empty strings count as set.
        return (address != null && address.getAirport() != null && address.getAirline() != null && address.getAirlineCd() != null && address.getFlight() != null);
    }

}
