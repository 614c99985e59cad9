/*
 * Holds a raw confirm_status_id that LsnTripConfirmStatus.fromId can turn into a constant, so 3
 * becomes READY_NOW, and that lookup throws when no constant matches.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripConfirm {
    private Integer confirm_status_id;

    public Integer getConfirm_status_id() {
        return confirm_status_id;
    }
    public void setConfirm_status_id(Integer confirm_status_id) {
        this.confirm_status_id = confirm_status_id;
    }


}
