package com.sellarel.jlimomapprototype.view.addressbar;

import android.location.Location;
import android.view.View;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;

import java.util.Date;
import java.util.List;

import dagger.Lazy;

/**
 * Address bar of the main map screen (pickup, stops, drop-off); {@link LSMobileAddressBarView} is
 * the view.
 */
public interface ILSMobileAddressBarView {

    enum LSAddressBarState {
        IN_ACTIVE,
        SHOW_ALL,
        EDIT_WITH_AUTOCOMPLETE,
        EDIT_ON_MAP,
        CANNOT_EDIT_ADDRESS,
        RESET
    }

    interface MobileAddressBarListener {
        Location getCurrentLocation();

        void askBuildingNumber(Ws_Address address, boolean checkResultWithGeocoder, ReservationMapFragment.ShowAddressCheckDialog callback);

        void onStateChanged(LSAddressBarState newState);

        void showProgress();

        void hideProgress();

        void openByHourDialog();

        void cancelByHourMode();

        void confirmAddressOnScreen(List<Ws_Address> addressesOnScreen);

        void onRoundTripChecked(boolean isChecked);

        Date getReservationDateTime();

        void onAutocompleteSelected();

        void logAutocompleteEvent(String sessionId, int keystrokes, int maxKeystrokes, long duration, String address, String placeId, String streetNum);

        void onDoMapClicked();

        void displayCarClassSelectionView(Ws_Address res);
    }

    /**
     * Used until a listener is set: nothing outside the bar is told anything, there is no current
     * location and no reservation time.
     */
    MobileAddressBarListener DEFAULT_EXTERNAL_AUTO_COMPLETE_LISTENER = new MobileAddressBarListener() {
        @Override public Location getCurrentLocation() { return null; }
        @Override public void askBuildingNumber(Ws_Address address, boolean checkResultWithGeocoder, ReservationMapFragment.ShowAddressCheckDialog callback) { }
        @Override public void onStateChanged(LSAddressBarState newState) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void openByHourDialog() { }
        @Override public void cancelByHourMode() { }
        @Override public void confirmAddressOnScreen(List<Ws_Address> addressesOnScreen) { }
        @Override public void onRoundTripChecked(boolean isChecked) { }
        @Override public Date getReservationDateTime() { return null; }
        @Override public void onAutocompleteSelected() { }
        @Override public void logAutocompleteEvent(String sessionId, int keystrokes, int maxKeystrokes, long duration, String address, String placeId, String streetNum) { }
        @Override public void onDoMapClicked() { }
        @Override public void displayCarClassSelectionView(Ws_Address res) { }
    };

    void setReservation(Reservation res);

    void setState(LSAddressBarState state, AddressItemView item);

    void startEditingAddressBarItem(AddressItemView item);

    Ws_Address getSavedItemForBackAction();

    void setAllViewsNotEditable();

    void disableAllItems(boolean disable);

    AddressItemView.AddressItemType getAddressTypeOfCurrentSearchItem();

    AddressItemView getSelectedItem();

    void pushAddressFromExternalAutocomplete(Ws_Address address);

    List<Ws_Address> getAddresses();

    void setAddresses(List<Ws_Address> addresses, Reservation.ReservationStatus status, boolean calledFromStartup);

    void hideAddressBar();

    void showAddressBar(boolean isByUser);

    void setRecentAddresses(List<Ws_Address> addresses);

    void setAirports(List<Ws_AirportInfo> airports);

    void setMaxStopsAmount(int value);

    AddressItemView.AddressItemType getCurrentItemType();

    void setRoundTripAvailable(boolean roundTripAvailable);

    void resetAddressView();

    void setLatestSearchLocation(Location currentSearchLocation);

    LSAddressBarState getAddressBarState();

    void setMobileAddressBarListener(MobileAddressBarListener listener);

    void setCurrentLocationToDisplayWhileSearchingOnMap(Ws_Address ws_address);

    int getViewHeight();

    void onMapMoved();

    boolean onBackButtonClicked(Reservation reservation);

    void setSellarelApiService(SellarelApiService sellarelApiService);

    void setWsjsonApiService(Lazy<WsjsonApiService> apiService);

    void setUserDataSource(UserDataSource userDataSource);

    View getView();
}
