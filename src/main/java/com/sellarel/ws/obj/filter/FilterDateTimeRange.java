/*
 * Holds an optional lower and upper bound for a date-time filter as zone-less LocalDateTime
 * values, built from Date, LocalDateTime or LocalDate inputs. The UTC getters turn each bound into
 * an Instant using the JVM default zone, so their results depend on that zone setting.
 */
package com.sellarel.ws.obj.filter;

import com.sellarel.ws.utils.WsDtmUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

public class FilterDateTimeRange {
    private LocalDateTime minDtm;
    private LocalDateTime maxDtm;

    public FilterDateTimeRange() {
    }

    public FilterDateTimeRange(Date minDtm, Date maxDtm) {
        // A null bound stays null, which lets the range be open on either side.
        // WsDtmUtils.asLocalDateTime is called only for dates that are not null.
        this.minDtm = minDtm == null ? null : WsDtmUtils.asLocalDateTime(minDtm);
        this.maxDtm = maxDtm == null ? null : WsDtmUtils.asLocalDateTime(maxDtm);
    }

    public FilterDateTimeRange(LocalDateTime minDtm, LocalDateTime maxDtm) {
        this.minDtm = minDtm;
        this.maxDtm = maxDtm;
    }

    /**
     * Widens the bounds to whole days. The minimum becomes midnight at the start of minDt, and the
     * maximum becomes 23:59:59.999999999 on maxDt, so passing the same date for both covers that
     * entire day.
     */
    public FilterDateTimeRange(LocalDate minDt, LocalDate maxDt) {
        this.minDtm = minDt == null ? null : minDt.atStartOfDay();
        this.maxDtm = maxDt == null ? null : LocalDateTime.of(maxDt, LocalTime.MAX);
    }

    public LocalDateTime getMinDtm() {
        return minDtm;
    }

    public void setMinDtm(LocalDateTime minDtm) {
        this.minDtm = minDtm;
    }

    public LocalDateTime getMaxDtm() {
        return maxDtm;
    }

    public void setMaxDtm(LocalDateTime maxDtm) {
        this.maxDtm = maxDtm;
    }

    public Instant getMinDtmUtc() {
        // Reads minDtm in the system default zone. If that local time falls in a daylight-saving
        // gap, atZone moves it later by the gap's length, and in an overlap it takes the earlier
        // offset.
        return minDtm == null ? null : minDtm.atZone(ZoneId.systemDefault()).toInstant();
    }

    public Instant getMaxDtmUtc() {
        return maxDtm == null ? null : maxDtm.atZone(ZoneId.systemDefault()).toInstant();
    }
}
