/*
 * Holds the registration form's values and turns them into an account verification request. The
 * view pushes in each field's text: client ID and names are stored as typed, while phone text is
 * reduced to digits, kept in phoneNumber, and written back to the view in a grouped display form.
 * On Continue the fields are checked in order. If all are filled, the stored profile's customer
 * id, the four values, and the device and company ids are sent for verification off the main
 * thread. Pending work is kept in compositeDisposable and cleared on pause.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PhoneNumberUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegistrationAccountFragmentPresenter implements RegistrationAccountFragmentContract.Presenter {

    private static String TAG = "RegistrationAccountFragmentPresenter";
    private final RegistrationAccountFragmentContract.View view;
    /**
     * Latest text of each field, empty until the view reports a change; phoneNumber holds digits
     * only.
     */
    private String clientId = "";
    private String firstName = "";
    private String lastName = "";
    private String phoneNumber = "";
    /**
     * Holds the phone-parsing and verification subscriptions so onPause can cancel them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final PhoneNumberUtil phoneNumberUtil;
    private final AppLocalDataSource appLocalDataSource;
    private final UserDataSource userDataSource;
    private final ApplicationDataSource applicationDataSource;

    @Inject
    public RegistrationAccountFragmentPresenter(RegistrationAccountFragmentContract.View view, ApplicationDataSource applicationDataSource, AppLocalDataSource appLocalDataSource, UserDataSource userDataSource, PhoneNumberUtil phoneNumberUtil) {
        this.view = view;
        this.applicationDataSource = applicationDataSource;
        this.appLocalDataSource = appLocalDataSource;
        this.userDataSource = userDataSource;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @Override
    public void onResume() {
        // Prefills the phone field from the stored profile; a null or empty number gives an empty
        // field.
        final Ws_Profile profile = userDataSource.fetchUserProfile();
        String phone = profile.getPhoneNumber();
        final String fixedPhone = StringUtils.isNullOrEmpty(phone) == true ? "" : phone;
        processPhoneNumber(fixedPhone);
    }

    @Override
    public void onPause() {
        // clear disposes the subscriptions but keeps the container usable, so after resume a new
        // paste or Continue can add more.
        compositeDisposable.clear();
    }

    @Override
    public void onClientIdTextChanged(String text) {
        clientId = text;
    }

    @Override
    public void onFirstNameTextChanged(String text) {
        firstName = text;
    }

    @Override
    public void onLastNameTextChanged(String text) {
        lastName = text;
    }

    @Override
    public void onPhoneNumberTextChanged(String text) {
        // Digit counts are compared, not raw text, so formatting characters don't matter: old
        // "555" (3 digits) and pasted "(555) 123-4567" (10 digits) give changed 7 and a background
        // parse, while typing one digit gives 1 and is formatted directly.
        final int oldNumber = phoneNumber.length();
        final String phoneStr = text;
        final String number = phoneStr.replaceAll("[^0-9]", "");
        final int newNumber = number.length();
        final int changed = Math.abs(newNumber - oldNumber);
        if (changed > 1) { // more than one digit changed at once, e.g. a paste
            // Parsing runs on the computation scheduler and the first element of its result is
            // formatted on the main thread; if parsing throws, the error is only logged and the
            // field stays as typed.
            Disposable disposable = Observable.fromCallable(() -> PhoneNumberUtils.getPhoneNumber(phoneNumberUtil, phoneStr)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe((phone) -> {
                processPhoneNumber(phone.first);
            }, e -> {
                Logger.print(TAG, "can not process phone number");
            });
            compositeDisposable.add(disposable);
        } else {
            processPhoneNumber(phoneStr);
        }
    }

    private void processPhoneNumber(String text) {
        // Strips non-digits and stores them, then builds the display text: more than 3 digits add
        // the area group, and display text longer than 11 characters gets a second split, so
        // "5551234567" becomes "(555) - 1234567", then "(555) - 123 - 4567".
        final String currentPhoneNumber = text.replaceAll("[^0-9]", "");
        phoneNumber = new String(currentPhoneNumber);
        String newText = currentPhoneNumber;
        if (currentPhoneNumber.length() > 3) {
            newText = "(" + newText.substring(0, 3) + ") - " + newText.substring(3, newText.length());
        }
        if (newText.length() > 11) {
            newText = newText.substring(0, 11) + " - " + newText.substring(11, newText.length());
        }
        // The view writes this text without reporting it back, which avoids a loop through
        // onPhoneNumberTextChanged.
        view.setPhoneNumberSkipCallback(newText);
    }

    @Override
    public void onContinueButtonClicked() {
        // Fields are checked in screen order and only the first empty one is flagged, so at most
        // one error shows per press.
        view.clearErrors();
        if (StringUtils.isNullOrEmpty(clientId)) {
            view.showClientIdMissing();
            return;
        }
        if (StringUtils.isNullOrEmpty(firstName)) {
            view.showFirstNameMissing();
            return;
        }
        if (StringUtils.isNullOrEmpty(lastName)) {
            view.showLastNameMissing();
            return;
        }
        if (StringUtils.isNullOrEmpty(phoneNumber)) {
            view.showPhoneNumberMissing();
            return;
        }
        // The customer id comes from the stored profile, not from the form.
        int custId = userDataSource.fetchUserProfile().getCustId();
        Disposable registrationDisposable = userDataSource.verifyProfileByAccountInformation(custId, clientId, firstName, lastName, phoneNumber, appLocalDataSource.getDeviceId(), appLocalDataSource.getCompanyId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // On error the progress indicator is hidden before the subscriber's error
                    // handler reports the failure.
                    view.hideProgress();
                })
                .doOnSubscribe(callback -> {
                    // Shows progress as soon as the request is subscribed.
                    view.showProgress("Account Verification");
                })
                .doOnComplete(() -> {
                })
                .subscribe(view::processProfile, e -> {
                    view.verificationFailed();
                });

        compositeDisposable.add(registrationDisposable);
    }

    @Override
    public boolean onBackButtonPressed() {
        // Always reports true to the view.
        return true;
    }
}
