/*
 * Returns autocomplete choices for one account requirement: its sequence, the account display id
 * and the option strings.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_AcctAutocompleteOptionsResult extends Ws_Base {
    /**
     * A short, so values outside -32768 to 32767 cannot be held, and int values need a cast to
     * reach the setter.
     */
    private short seq;
    private String acctDispId;
    private List<String> options;

    public short getSeq() {
        return seq;
    }

    public void setSeq(short seq) {
        this.seq = seq;
    }

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
