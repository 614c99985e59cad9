/*
 * Declares the employee id steps: init with company and account ids, validating an employee id,
 * sending or resending the activation code, and authenticating a picked profile.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeeidvalidation;

import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

/**
 * Validates an account by employee id and then by the code sent to the employee.
 */
public interface IEmployeeIdValidationPresenter {
    void init(String companyId, String accountId);
    void validateByEmployeeId(String employeeId);
    void authenticateProfile(Ws_ProfileVerificationObj profileVerificationObj);
    void sendActivationCode(String validationCode);
    void resendCode();
}
