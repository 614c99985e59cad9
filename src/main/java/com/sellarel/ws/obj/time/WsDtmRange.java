/*
 * Represents a date-time interval whose two bounds are each optional, built either from
 * LocalDateTime values or from java.util.Date values converted by WsDtmUtils.asLocalDateTime.
 * WsTimeSlice uses validateDtm for its outer range, its extra ranges and its blocked ranges.
 */
package com.sellarel.ws.obj.time;

import com.sellarel.ws.utils.WsDtmUtils;

import java.time.LocalDateTime;
import java.util.Date;

public class WsDtmRange {
   private LocalDateTime startDtm;
   private LocalDateTime endDtm;


    public WsDtmRange(){}

    public WsDtmRange(LocalDateTime startDtm,
                      LocalDateTime endDtm) {
        this.startDtm = startDtm;
        this.endDtm = endDtm;
    }

    public WsDtmRange(Date startDtm,
                      Date endDtm) {
        this.startDtm = WsDtmUtils.asLocalDateTime (startDtm);
        this.endDtm = WsDtmUtils.asLocalDateTime (endDtm);
    }


    public LocalDateTime getStartDtm() {
        return startDtm;
    }

    public void setStartDtm(LocalDateTime startDtm) {
        this.startDtm = startDtm;
    }

    public LocalDateTime getEndDtm() {
        return endDtm;
    }

    public void setEndDtm(LocalDateTime endDtm) {
        this.endDtm = endDtm;
    }


    /**
     * Each null bound is open on its own, so a null start still checks the end.
     */
    public boolean validateDtm(LocalDateTime checkDtm) {
        // A null input fails even when both bounds are null, though such a range otherwise matches
        // every value.
        if (checkDtm == null)
            return false;
        if (startDtm != null) {
            // The start is inclusive, so a value equal to startDtm passes.
            if (checkDtm.isBefore(startDtm))
                return false;
        }
        // The end is exclusive, so adjacent ranges [a, b) and [b, c) never both match b.
        if (endDtm != null && !checkDtm.isBefore(endDtm))
            return false;
        return true;
    }
}
