/*
 * Pairs a WsStatus with a WsAcct as a mutable response bean; the one-argument constructor sets
 * only the status, so the account stays null until setAcct is called.
 */
package com.sellarel.ws.utils;

import com.sellarel.tripslink.wsobj.acct.WsAcct;

public class WsUpdateResp {

    private WsStatus status;  
    private WsAcct acct;
        
    public WsUpdateResp() {
    }

    public WsUpdateResp(WsStatus status) {
        this.status = status;
    }

    public WsStatus getStatus() {
        return status;
    }

    public void setStatus(WsStatus status) {
        this.status = status;
    }

    public WsAcct getAcct() {
        return acct;
    }

    public void setAcct(WsAcct acct) {
        this.acct = acct;
    }
    
}
