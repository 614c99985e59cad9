/*
 * Chooses which account validation page the wizard fragment shows first and which page follows
 * when the user turns a step down. setValidationTypes stores the account, company and validation
 * types, adjusts the types and asks getNextValidationType for the first step, then calls the
 * matching show method on the fragment. onRejectValidationType later asks the same method for the
 * step after the rejected one. Both entry points read the accountId and validationTypes that
 * setValidationTypes stored. init supplies the profile that is handed on to the password pages.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard;

import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.List;

class AccountWizardFragmentPresenter implements IAccountWizardFragmentPresenter {


    /**
     * The view this presenter drives; every page change is a call on it.
     */
    private final IAccountWizardFragment fragment;
    /**
     * Starts as ADD_PROFILE and is replaced by init.
     */
    private ProfileFragmentFactory.AccountWizardFragmentType accountWizardFragmentType = ProfileFragmentFactory.AccountWizardFragmentType.ADD_PROFILE;

    private String accountId;
    private String compId;
    /**
     * The same object the caller passed in, so when setValidationTypes adds to its employee list
     * the caller's object changes too.
     */
    private Ws_AccountValidationTypes validationTypes;
    /**
     * Null until init supplies it; passed as is to both password callbacks.
     */
    private Ws_Profile profile = null;


    AccountWizardFragmentPresenter(IAccountWizardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void init(ProfileFragmentFactory.AccountWizardFragmentType accountWizardFragmentType, Ws_Profile profile) {
        this.accountWizardFragmentType = accountWizardFragmentType;
        this.profile = profile;
    }

    @Override
    public void onBackButtonPressed() {

    }

    @Override
    public void setValidationTypes(String accountId, String compId, Ws_AccountValidationTypes validationTypes) {
        // Stored before the guard below, so even a call that shows nothing replaces the values
        // onRejectValidationType reads later.
        this.accountId = accountId;
        this.compId = compId;
        this.validationTypes = validationTypes;
        // With a missing or empty account id, or no account validation types, no fragment method
        // is called.
        if (accountId != null && !accountId.isEmpty() &&
                validationTypes != null &&
                validationTypes.getAccountValidationTypes() != null) {

            // An EMAIL_DOMAIN step is validated on the employee page by email, so EMAIL is made
            // sure to be in the employee types, creating the list when it is absent; the contains
            // check keeps EMAIL from being added twice.
            if (validationTypes.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMAIL_DOMAIN)) {
                if (validationTypes.getEmployeeValidationTypes() == null) {
                    validationTypes.setEmployeeValidationTypes(
                            new ArrayList<>()
                    );
                }
                if (validationTypes.getEmployeeValidationTypes().
                        contains(Ws_AccountValidationTypes.EmployeeValidationType.EMAIL) == false) {
                    validationTypes.getEmployeeValidationTypes().
                            add(Ws_AccountValidationTypes.EmployeeValidationType.EMAIL);
                }

            }

            // A null curType means the first step in the fixed order EMPLOYEE_ID, EMPLOYEE,
            // PASSWORD, EMAIL_DOMAIN. A switch on a null enum throws NullPointerException, so no
            // page is shown when there is no known first type.
            Ws_AccountValidationTypes.AccountValidationType firstType = getNextValidationType(validationTypes, null);
            if (firstType != null) switch (firstType) {


                case EMPLOYEE_ID:

                    // The next-step flag from EMPLOYEE_ID is true only when EMPLOYEE qualifies,
                    // because the PASSWORD and EMAIL_DOMAIN branches never accept EMPLOYEE_ID as
                    // the current type.
                    fragment.showEmployeeIdValidationPage(accountId, compId,
                            hasNextValidationType(validationTypes, Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID));
                    break;


                case EMPLOYEE:
                case EMAIL_DOMAIN:
                    // For EMAIL_DOMAIN the next-step flag is always false, since nothing follows
                    // it; the employee list passed on already holds EMAIL from the step above.
                    fragment.showEmployeeValidationPage(accountId, compId,
                            hasNextValidationType(validationTypes, firstType),
                            validationTypes.getEmployeeValidationTypes());

                    break;

                case PASSWORD:

                    // At the first step no email or phone number has been collected yet, so both
                    // are passed as null.
                    if (validationTypes.isPasswordNA()) {

                        fragment.onPasswordNA(accountId, compId, null, null,profile);

                    } else {
                        fragment.showAccountPasswordValidationPage(accountId, compId,null, null,profile);
                    }

                    break;

            }
        }
    }


    /**
     * True when any step follows curType; getNextValidationType defines the order.
     */
    private boolean hasNextValidationType(Ws_AccountValidationTypes curAccountValidationTypes,
                                          Ws_AccountValidationTypes.AccountValidationType curType) {
        return getNextValidationType(curAccountValidationTypes, curType) != null;

    }

    /**
     * Returns the step after curType, or the first present step when curType is null, by testing
     * each branch in turn. A non-null curType can only lead to its direct successor, so when that
     * successor is absent the result is null and nothing further is tried. EMPLOYEE counts only if
     * the employee types include EMAIL or PHONE_NUMBER. Example: account types {PASSWORD,
     * EMAIL_DOMAIN} give PASSWORD for null, EMAIL_DOMAIN for PASSWORD and null for EMAIL_DOMAIN.
     */
    private Ws_AccountValidationTypes.AccountValidationType getNextValidationType(
            Ws_AccountValidationTypes curAccountValidationTypes,
            Ws_AccountValidationTypes.AccountValidationType curType) {
        if (curAccountValidationTypes == null || curAccountValidationTypes.getAccountValidationTypes() == null) {
            return null;
        } else {
            if (curType == null &&
                    curAccountValidationTypes.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID)) {
                return Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID;
            } else if ((curType == Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE_ID ||
                    curType == null) &&
                    (curAccountValidationTypes.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE)) &&
                    curAccountValidationTypes.getEmployeeValidationTypes() != null &&
                    (curAccountValidationTypes.getEmployeeValidationTypes().contains(Ws_AccountValidationTypes.EmployeeValidationType.EMAIL) ||
                            curAccountValidationTypes.getEmployeeValidationTypes().contains(Ws_AccountValidationTypes.EmployeeValidationType.PHONE_NUMBER))) {
                return Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE;
            } else if ((curType == Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE ||
                    curType == null) &&
                    (curAccountValidationTypes.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.PASSWORD))) {
                return Ws_AccountValidationTypes.AccountValidationType.PASSWORD;
            } else if ((curType == Ws_AccountValidationTypes.AccountValidationType.PASSWORD ||
                    curType == null) &&
                    (curAccountValidationTypes.getAccountValidationTypes().contains(Ws_AccountValidationTypes.AccountValidationType.EMAIL_DOMAIN))) {
                return Ws_AccountValidationTypes.AccountValidationType.EMAIL_DOMAIN;
            }
            return null;

        }
    }

    /**
     * Moves past a step the user turned down and returns true when a new page was shown. Only
     * EMPLOYEE and PASSWORD successors are handled; an EMAIL_DOMAIN successor, or none, returns
     * false and leaves the next move to the caller. The email and phone number gathered at the
     * rejected step are passed on to the password page.
     */
    @Override
    public boolean onRejectValidationType(Ws_AccountValidationTypes.AccountValidationType accountValidationType, String email, String phoneNum) {
        if (accountId != null && !accountId.isEmpty() &&
                validationTypes != null) {
            Ws_AccountValidationTypes.AccountValidationType nextType =
                    getNextValidationType(validationTypes, accountValidationType);
            if (nextType == Ws_AccountValidationTypes.AccountValidationType.EMPLOYEE) {


                fragment.showEmployeeValidationPage(accountId, compId,
                        hasNextValidationType(validationTypes, nextType),
                        validationTypes.getEmployeeValidationTypes());
                return true;

            } else if (nextType == Ws_AccountValidationTypes.AccountValidationType.PASSWORD) {
                if (validationTypes.isPasswordNA()) {
                    fragment.onPasswordNA(accountId, compId, email, phoneNum,profile);
                } else {
                    fragment.showAccountPasswordValidationPage(accountId, compId,email, phoneNum,profile);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Both navigation calls are forwarded to the fragment unchanged.
     */
    @Override
    public void showForgetAccountNumberFragment() {
        fragment.showForgetAccountNumberFragment();
    }

    @Override
    public void showAccountListFragment(List<Ws_MobileAccount> listOfAccounts, String phoneNum, String email) {
        fragment.showAccountListFragment(listOfAccounts, phoneNum, email);
    }
}
