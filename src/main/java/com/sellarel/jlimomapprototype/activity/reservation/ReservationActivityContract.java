/*
 * Declares both sides of the map screen: the view shows the customer's name and can send the user
 * to the profile screen, and the presenter is started through init and registers the push token.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import com.sellarel.jlimomapprototype.IBasePresenter;

/**
 * Contract between the reservation (map) screen and its presenter.
 */
public interface ReservationActivityContract {
    interface View {
        /**
         * The signed-in customer's name for the drawer header; null with nobody signed in.
         */
        void showCustomerName(String name);

        /**
         * The company works only with a profile and none is on the device.
         */
        void openProfileScreen();
    }

    interface Presenter extends IBasePresenter {
        void init();

        /**
         * Registers this device's push token for the signed-in customer.
         */
        void registerPushToken(String pushToken);
    }
}
