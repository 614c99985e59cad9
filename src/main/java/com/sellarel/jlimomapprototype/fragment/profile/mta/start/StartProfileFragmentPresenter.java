/*
 * Drives the phone-number step of profile activation: it reformats typed digits for display, asks
 * the backend to send an activation code, then verifies the code the user enters. The digits-only
 * phoneNumber field is written by processPhoneNumber and read by both network calls, so input must
 * pass through onPhoneNumberTextChanged before activation can start. Work runs on the computation
 * scheduler and reports back on the main thread. Every subscription joins one CompositeDisposable
 * that onPause clears, and onResume asks the view for a phone-number hint after a delay.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import android.os.Handler;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PhoneNumberUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StartProfileFragmentPresenter implements StartProfileFragmentContract.Presenter {

    private static String TAG = "StartProfileFragmentPresenter";
    /**
     * Compared case-insensitively with the error message from registration, so that this one
     * failure shows its own text instead of the generic one.
     */
    private static final String PHONE_NUMBER_IS_NOT_IN_THE_SYSTEM_ERROR =
            "Phone number is not in the system";

    private final StartProfileFragmentContract.View view;
    private final ApplicationDataSource applicationDataSource;
    private final AppLocalDataSource appLocalDataSource;
    private final PhoneNumberUtil phoneNumberUtil;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built with no looper argument, so delayed posts run on the looper of the thread that
     * constructs the presenter.
     */
    private final Handler handler = new Handler();
    private final UserDataSource userDataSource;
    /**
     * Digits only, never formatted; the text-change check compares its length with the digit count
     * of the new input.
     */
    private String phoneNumber = "";

    @Inject
    public StartProfileFragmentPresenter(StartProfileFragmentContract.View view,
                                         ApplicationDataSource applicationDataSource,
                                         AppLocalDataSource appLocalDataSource,
                                         UserDataSource userDataSource,
                                         PhoneNumberUtil phoneNumberUtil) {
        this.view = view;
        this.applicationDataSource = applicationDataSource;
        this.appLocalDataSource = appLocalDataSource;
        this.phoneNumberUtil = phoneNumberUtil;
        this.userDataSource = userDataSource;
    }

    @Override
    public void onResume() {
        // Waits 800 ms before the view shows the hint picker.
        handler.postDelayed(view::requestPhoneNumberHint, 800);
    }

    @Override
    public void onPause() {
        // clear() disposes pending requests but leaves the container usable, so later calls can
        // still add to it after resume.
        compositeDisposable.clear();
    }

    @Override
    public boolean onBackButtonPressed() {
        // Returning true consumes the back press: it only hides the activation-code view and keeps
        // the user on this screen.
        if (view.isActivationFieldVisible()) {
            view.showEnterActivationCodeView(false);
            return true;
        }
        return false;
    }

    @Override
    public void onPhoneNumberTextChanged(String phoneNumberRaw) {
        // More than one digit changed at once (e.g. paste or hint pick): normalize off the main thread
        if (
                Math.abs(phoneNumberRaw.replaceAll("[^0-9]", "").length() - phoneNumber.length())
                        >
                        1) {
            // Only the first element of the returned pair is used. A failure is just logged, so
            // the field keeps its old formatting and phoneNumber is not updated.
            Disposable disposable = Observable.fromCallable(() ->
                    PhoneNumberUtils.getPhoneNumber(phoneNumberUtil, phoneNumberRaw)
            )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(phoneNumberPair -> processPhoneNumber(phoneNumberPair.first),
                            e -> Logger.print(TAG, "can not process phone number")
                    );
            compositeDisposable.add(disposable);

        } else {
            processPhoneNumber(phoneNumberRaw);
        }
    }

    /**
     * Stores the digits, then inserts separators by position. Example: "5551234567" gives "(555) -
     * 1234567" (15 chars), and the second step splits at 11 to give "(555) - 123 - 4567". Three
     * digits or fewer pass through unchanged.
     */
    private void processPhoneNumber(String phoneNumberRaw) {
        String skipString;
        String result = phoneNumberRaw;
        result = result.replaceAll("[^0-9]", "");
        phoneNumber = new String(result);

        if (result.length() > 3) {
            String partOne = result.substring(0, 3);
            String partTwo = result.substring(3, result.length());
            result = "(" + partOne + ") - " + partTwo;
        }
        // Index 11 is measured on the already bracketed string, so this split falls after the
        // sixth digit.
        if (result.length() > 11) {
            String partOne;
            partOne = result.substring(0, 11);
            skipString = result.substring(11, result.length());
            result = partOne + " - " + skipString;
        }
        view.setPhoneNumberSkipCallback(result);
    }

    @Override
    public void onStartPhoneNumberActivation() {
        // Five or more digits are needed; shorter input does nothing, with no message to the view.
        if (phoneNumber.length() > 4) {
            Disposable disposable = applicationDataSource.registerPhoneNumber(
                    phoneNumber, appLocalDataSource.getDeviceId(), appLocalDataSource.getLanguageCode()
            )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> view.showProgress("Sending Activation Code"))
                    .doOnComplete(view::hideProgress)
                    .doOnError(e -> view.hideProgress())
                    .subscribe(registerPhoneNumberClientIdWs ->
                            view.showEnterActivationCodeView(true),
                            e -> {
                                // Any other error, including a null one, gets the generic message.
                                if(e != null && PHONE_NUMBER_IS_NOT_IN_THE_SYSTEM_ERROR.equalsIgnoreCase(e.getMessage())) {
                                    view.showError(PHONE_NUMBER_IS_NOT_IN_THE_SYSTEM_ERROR);
                                } else {
                                    view.showError("Can not request activation");
                                }
                    }
                    );
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void verifyPhoneNumberWithActivationCode(String activationCode) {
        // Uses the stored phoneNumber, so it must follow a successful onStartPhoneNumberActivation
        // for the same number. On error the progress is hidden and the view resets its code entry.
        Disposable disposable =
                applicationDataSource.verifyPhoneNumberWithActivationCode(phoneNumber,
                        appLocalDataSource.getDeviceId(),
                        appLocalDataSource.getLanguageCode(),
                        activationCode)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable1 ->
                                view.showProgress("Profile Activation"))
                        .doOnError(e -> {
                            view.hideProgress();
                        })
                        .subscribe(
                                profile -> view.processProfile(profile),
                                e -> {
                                    view.refreshEnterActivationCodeView();
                                });
        compositeDisposable.add(disposable);
    }
}
