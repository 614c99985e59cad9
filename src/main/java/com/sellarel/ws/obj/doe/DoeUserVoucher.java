/*
 * Represents a voucher by its number, an active flag and an optional start and end date.
 */
package com.sellarel.ws.obj.doe;

import java.time.LocalDate;

public class DoeUserVoucher {
    private String vouchNum;
    /**
     * active is true after either constructor because the field initializer runs first; it is not
     * derived from startDt or endDt, so it stays true past endDt until setActive(false) is called.
     */
    private boolean active = true;
    private LocalDate startDt;
    private LocalDate endDt;

    public DoeUserVoucher() {
    }

    public DoeUserVoucher(String vouchNum) {
        this.vouchNum = vouchNum;
    }

    public String getVouchNum() {
        return vouchNum;
    }

    public void setVouchNum(String vouchNum) {
        this.vouchNum = vouchNum;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public LocalDate getStartDt() {
        return startDt;
    }

    public void setStartDt(LocalDate startDt) {
        this.startDt = startDt;
    }

    public LocalDate getEndDt() {
        return endDt;
    }

    public void setEndDt(LocalDate endDt) {
        this.endDt = endDt;
    }
}
