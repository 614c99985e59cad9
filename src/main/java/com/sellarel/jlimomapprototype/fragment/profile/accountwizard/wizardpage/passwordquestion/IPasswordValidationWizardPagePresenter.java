/*
 * validatePassword carries the company and account ids, the password, the device id and a profile
 * to attach to; dontHavePasswordForAccount needs no input.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.passwordquestion;

import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Validates a business account by its password.
 */
public interface IPasswordValidationWizardPagePresenter {
    void dontHavePasswordForAccount();
    void validatePassword(String compId, String accountId, String password, String deviceId, Ws_Profile attachToProfile);
}
