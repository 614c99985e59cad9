/*
 * Reads the profile from UserDataSource on every call and caches nothing about the customer, so
 * each call sees the current profile. init decides whether the profile screen must open, onResume
 * refreshes the drawer name, and registerPushToken sends the token to the server on an IO thread
 * and logs the outcome. A customer counts as signed in only when a profile exists with a customer
 * id above zero; the same test appears in hasProfile and in onResume.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Keeps the reservation screen in step with the signed-in customer: the drawer name, the profile
 * the company may require, and the push token the server sends ride updates to.
 */
public class ReservationActivityPresenter implements ReservationActivityContract.Presenter {
    private static final String TAG = ReservationActivityPresenter.class.getName();

    private final ReservationActivityContract.View view;
    private final UserDataSource userDataSource;
    private final ApplicationDataSource applicationDataSource;
    private final AppLocalDataSource appLocalDataSource;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public ReservationActivityPresenter(ReservationActivityContract.View view, UserDataSource userDataSource,
                                        ApplicationDataSource applicationDataSource, AppLocalDataSource appLocalDataSource) {
        this.view = view;
        this.userDataSource = userDataSource;
        this.applicationDataSource = applicationDataSource;
        this.appLocalDataSource = appLocalDataSource;
    }

    @Override
    public void init() {
        Ws_InitParam initParam = appLocalDataSource.fetchInitParam();
        // The profile screen opens only when all three conditions hold; with no start-up
        // parameters stored, nothing happens.
        if (!hasProfile() && initParam != null && initParam.isRequireProfileForWork()) {
            view.openProfileScreen();
        }
    }

    @Override
    public void registerPushToken(String pushToken) {
        // Without a signed-in customer or a non-empty token there is nothing to register, and
        // returning here also keeps getCustId off a null profile below.
        if (!hasProfile() || pushToken == null || pushToken.isEmpty()) {
            return;
        }
        // subscribeOn puts the request on the IO scheduler; no observeOn is given, so the
        // callbacks are not moved to the main thread, and both only log.
        disposables.add(applicationDataSource.registerPushToken(userDataSource.fetchUserProfile().getCustId(), appLocalDataSource.getDeviceId(), pushToken)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> Logger.print(TAG, "push token registered"),
                        error -> Logger.print(TAG, "push token not registered: " + error.getMessage())));
    }

    private boolean hasProfile() {
        Ws_Profile profile = userDataSource.fetchUserProfile();
        return profile != null && profile.getCustId() > 0;
    }

    /**
     * The customer may have changed on another screen, so the name is read again on each return.
     */
    @Override
    public void onResume() {
        Ws_Profile profile = userDataSource.fetchUserProfile();
        if (profile == null || profile.getCustId() <= 0) {
            view.showCustomerName(null);
        } else {
            // Null name parts are dropped, and the space goes only before a last name; trim
            // removes the edges, so first "Ann" with last null gives "Ann", and first null with
            // last "Lee" gives "Lee".
            view.showCustomerName(((profile.getNameFirst() == null ? "" : profile.getNameFirst())
                    + (profile.getNameLast() == null ? "" : " " + profile.getNameLast())).trim());
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onBackButtonPressed() {
        // Returns false because the presenter does not handle the back press itself.
        return false;
    }
}
