/*
 * Describes how an account must be validated: the account and company ids, whether a password is
 * not applicable, and which account checks and employee checks apply. It also carries a list of
 * matching accounts. The two nested enums supply the allowed values for the check lists.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_AccountValidationTypes extends Ws_Base {
    private String acctId;
    private String compId;
    /**
     * Defaults to false when never set.
     */
    private boolean passwordNA;
    private List<AccountValidationType> accountValidationTypes;
    private List<EmployeeValidationType> employeeValidationTypes;
    private List<Ws_MobileAccount> listOfAcounts;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public boolean isPasswordNA() {
        return passwordNA;
    }

    public void setPasswordNA(boolean passwordNA) {
        this.passwordNA = passwordNA;
    }

    public List<AccountValidationType> getAccountValidationTypes() {
        return accountValidationTypes;
    }

    public void setAccountValidationTypes(List<AccountValidationType> accountValidationTypes) {
        this.accountValidationTypes = accountValidationTypes;
    }

    public List<EmployeeValidationType> getEmployeeValidationTypes() {
        return employeeValidationTypes;
    }

    public void setEmployeeValidationTypes(List<EmployeeValidationType> employeeValidationTypes) {
        this.employeeValidationTypes = employeeValidationTypes;
    }

    public List<Ws_MobileAccount> getListOfAcounts() {
        return listOfAcounts;
    }

    public void setListOfAcounts(List<Ws_MobileAccount> listOfAcounts) {
        this.listOfAcounts = listOfAcounts;
    }

    /**
     * Serializers that write constants by name break when a constant is renamed, and code using
     * ordinal() breaks when constants are reordered. Add new values at the end.
     */
    public enum AccountValidationType {
        PASSWORD, EMPLOYEE, EMPLOYEE_ID, EMAIL_DOMAIN
    }

    /**
     * Chooses how an employee is identified: by email or by phone number.
     */
    public enum EmployeeValidationType {
        EMAIL, PHONE_NUMBER
    }
}
