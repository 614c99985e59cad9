/*
 * Holds one profile switcher row as plain fields. The constructor fixes the id and name. Account
 * name and employee id start null and can be set afterwards through setters, so a row built
 * without them has none. Nothing is checked: any id and a null name are stored as given, and
 * toString then returns that null.
 */
package com.sellarel.jlimomapprototype.fragment.navigationdrawer.model;

/**
 * One row of the drawer's profile switcher: a stored profile, or the "add new profile" row with
 * custId -1. Account name and employee id are filled only when the profile has an account.
 */
public class ProfileListItem {
    private final int custId;
    private final String custName;
    private String accountName;
    private String employeeId;

    public ProfileListItem(int custId, String custName) {
        this.custId = custId;
        this.custName = custName;
    }

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * The adapter's default filtering and accessibility text use the name.
     */
    @Override
    public String toString() {
        return custName;
    }
}
