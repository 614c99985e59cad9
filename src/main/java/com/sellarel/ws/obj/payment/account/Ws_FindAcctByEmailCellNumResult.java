/*
 * Returns the accounts found by an email and cell-number lookup as a list of Ws_MobileAccount,
 * which is null until set.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_FindAcctByEmailCellNumResult extends Ws_Base {
    private List<Ws_MobileAccount> accounts;

    public List<Ws_MobileAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Ws_MobileAccount> accounts) {
        this.accounts = accounts;
    }
}
