package com.sellarel.ws.utils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;

public class WsDtmUtils {
    
    public enum WsDateFormat{MDY,DMY,YMD}

    /** Date pattern used by formatDateMMDDYY */
    public static WsDateFormat DT_FORMAT = WsDateFormat.MDY;

    public static String formatDateMMDDYY(Date date) {
        if (date == null) {
            return "";
        }
       return formatDateMMDDYY(date.getTime());
    }
    
    public static String formatDateMMDDYY(LocalDate localDt) {
        if (localDt == null) {
            return "";
        }
        return formatDateMMDDYY(asDate(localDt).getTime());
        
    }
    
    public static String formatDateMMDDYY(LocalDateTime localDtm) {
        if (localDtm == null) {
            return "";
        }
        return formatDateMMDDYY(asDate(localDtm).getTime());
    }
    
    
    public static String formatDateMMDDYY(long date) {
        
        // A new SimpleDateFormat is built per call because instances are not thread-safe and must
        // not be shared across threads; it formats in the default time zone.
        SimpleDateFormat f;
        // DT_FORMAT is a mutable static read on every call, so changing it switches the output of
        // every formatDateMMDDYY overload. Only the month in MDY and the day in DMY drop their
        // leading zero; e.g. 5 March 2024 gives "3/05/24", "5/03/24" or "24/03/05".
        switch (DT_FORMAT) {
            case MDY:
                f = new SimpleDateFormat("M/dd/yy");
                break;
            case DMY:
                f = new SimpleDateFormat("d/MM/yy");
                break;
            case YMD:
                f = new SimpleDateFormat("yy/MM/dd");
                break;
            default:
                f = new SimpleDateFormat("M/dd/yy");
                break;
        }
        return f.format(date);
    }
    
    public static String formatDOW_short(LocalDate localDt){
        // The short day name depends on the default locale, e.g. "Mon" in English.
        return localDt==null ? "" :localDt.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        
    }
    
    //------------------------------------
    // LOCAL_DATE and DATE conversions
    //------------------------------------
    /**
     * <p>Converts a {@link LocalDate} to a {@link Date} atStartOfDay in the system default time zone.</p>
     */
    public static Date asDate(LocalDate localDate) {
        // When midnight is skipped by a zone transition, atStartOfDay picks the first valid time
        // of that day.
        return localDate==null ? null : Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
    /**
     * <p>Converts a {@link LocalDateTime} to a {@link Date} in the system default time zone.</p>
     */
    public static Date asDate(LocalDateTime localDateTime) {
        return localDateTime==null ? null : Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }
    
    public static Date asDate(LocalDate dt, LocalTime tm) {
        // Unlike the other conversions, a null date or time throws rather than returning null.
        return asDate(dt.atTime(tm));
    }

    
    /**
     * Converts a {@link Date} to a {@link LocalDate} in the system default time zone.
     */
    public static LocalDate asLocalDate(Date dtm) {
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Converts a {@link Date} to a {@link LocalDateTime} in the system default time zone.
     */
    public static LocalDateTime asLocalDateTime(Date dtm) {
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }
    
    
    /**
     * Converts a millis to a {@link LocalDate} in the system default time zone.
     */
    public static LocalDate asLocalDate(Long dtmMillis) {
        return dtmMillis==null ? null : Instant.ofEpochMilli(dtmMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Converts a millis to a {@link LocalDateTime} in the system default time zone.
     */
    public static LocalDateTime asLocalDateTime(Long dtmMillis) {
        return dtmMillis==null ? null : Instant.ofEpochMilli(dtmMillis).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }
    
    /**
     * Converts a millis to a {@link LocalTime} in the system default time zone.
     */
    public static LocalTime asLocalTime(Long dtmMillis) {
        return dtmMillis==null ? null : Instant.ofEpochMilli(dtmMillis).atZone(ZoneId.systemDefault()).toLocalTime();
    }

    /**
     * Converts a {@link Date} to a {@link LocalTime} in the system default time zone.
     */
    public static LocalTime asLocalTime(Date dtm) {
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.systemDefault()).toLocalTime();
    }

    @Deprecated
    public static Date convertToDate(LocalDate localDate) {
        return localDate==null ? null : Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Deprecated 
    public static Date convertToDate(LocalDateTime localDateTime) {
        return localDateTime==null ? null : Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    @Deprecated
    public static LocalDate convertToLocalDate(Date dtm) {
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }   
    
    @Deprecated
    public static LocalDateTime convertToLocalDateTime(Date dtm) {
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    
    /**
     * Builds a {@link LocalDateTime} on the first moment of this day (e.g. 2018-01-01T00:00).
    */
    public static LocalDateTime atStartOfDay(Date dtm) {
        if (dtm==null){
            return null;
        }
        else {
            // The calendar day is taken in the system default zone, so the same Date can fall on
            // different days on hosts in different zones.
            return asLocalDate(dtm).atStartOfDay();
        }
    }

    /**
     * Builds a {@link LocalDateTime} on the last moment of this day ({@link LocalTime#MAX}), inclusive.
     */
    public static LocalDateTime atEndOfDay(Date dtm) {
        if (dtm==null){
            return null;
        }
        else {
            // LocalTime.MAX is 23:59:59.999999999, so the result can be compared inclusively as
            // the day's upper bound. Converting it back to Date truncates to 23:59:59.999.
            return asLocalDate(dtm).atTime(LocalTime.MAX);
        }
    }
    
    public static LocalDateTime atStartOfDay(LocalDate localDate) {
        return (localDate==null) ? null : localDate.atStartOfDay();
    }

    public static LocalDateTime atEndOfDay(LocalDate localDate) {
        return (localDate==null) ? null : localDate.atTime(LocalTime.MAX);
    }

    public static String formatTime24Millis(){
        return formatTime24Millis(new Date());
    }
    
    public static String formatTime24Millis(Date date){
        if (date==null) return "";
        SimpleDateFormat f= new SimpleDateFormat("HH:mm:ss.SSS");
        return f.format(date);
    }
    public static String formatTime24Millis (LocalDateTime localDtm){
        if (localDtm==null) return "";
        return formatTime24Millis(asDate(localDtm));
    }
    
    /**
     * Unlike the Date overload there is no null case; any long value, including 0, is formatted in
     * the default zone.
     */
    public static String formatTime24Millis(long dtmMillis){
        SimpleDateFormat f= new SimpleDateFormat("HH:mm:ss.SSS");
        return f.format(new Date(dtmMillis));
    }
    
    public static String formatTime24(Date date){
        if (date==null) return "";
        SimpleDateFormat f= new SimpleDateFormat("HH:mm");
        return f.format(date);
    }
    
    public static String formatTime24(LocalDateTime localDtm){
        if (localDtm==null) return "";
        return formatTime24(asDate(localDtm));
    }

    public static String formatTime24(long dtmMillis){
        SimpleDateFormat f= new SimpleDateFormat("HH:mm");
        return f.format(new Date(dtmMillis));
    }
    
    public static long toMillis(LocalDate localDt) {
        // Throws on null instead of returning a sentinel. The start of day is the first valid
        // instant in the default zone, which can be later than midnight on a gap day.
        return localDt.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
    
    public static long toMillis(LocalDateTime localDtm) {
        // A local time inside a daylight-saving gap is shifted forward, and one inside an overlap
        // takes the earlier offset, following ZonedDateTime rules.
        return localDtm.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
    
    public static String formatTimeAmPm(LocalTime tm) {
        if (tm == null) {
            return "";
        }
        return DateTimeFormatter.ofPattern("h:mm a").format(tm);
    }
    public static String formatTimeAmPmShort(LocalTime tm) {
        // A minute of ":00" is dropped, the space removed and the text lowercased: "3:00 PM"
        // becomes "3pm" and "3:30 PM" becomes "3:30pm". The AM/PM text follows the default locale,
        // so other locales give other markers.
        return formatTimeAmPm(tm).replace(":00", "").replace(" ", "").toLowerCase();
    }
    
   public static String formatTimeAmPm(Date tm) {
        if (tm == null) {
            return "";
        }
        return new SimpleDateFormat("h:mm a").format(tm);
    }
    public static String formatTimeAmPmShort(Date tm) {
        // Same shortening as the LocalTime overload; a null Date yields "".
        return formatTimeAmPm(tm).replace(":00", "").replace(" ", "").toLowerCase();
    }

    public static boolean isSame(LocalDate dt1, LocalDate dt2) {
        // Two nulls count as equal; a single null never matches.
        return (dt1 == null && dt2 == null) || (dt1 != null && dt2 != null && dt1.compareTo(dt2) == 0);
    }
    public static boolean isSame(LocalTime tm1, LocalTime tm2) {
        return (tm1 == null && tm2 == null) || (tm1 != null && tm2 != null && tm1.compareTo(tm2) == 0);
    }

    /**
     * Converts a {@link Date} to a {@link LocalDateTime} in the Coordinated Universal Time(UTC) zone offset. The time zone offset (zero offset) is abbreviated in ISO-8601 as the character Z 
     */
    public static LocalDateTime asLocalDateTimeUtc(Date dtm) {
        // Uses a fixed UTC zone so the result does not depend on the host's default zone.
        return dtm==null ? null : dtm.toInstant().atZone(ZoneId.of("UTC")).toLocalDateTime();
    }

    /**
     * Converts millis to a {@link LocalDateTime} in the Coordinated Universal Time(UTC)  zone offset. The time zone offset (zero offset) is abbreviated in ISO-8601 as the character Z
     */
    public static LocalDateTime asLocalDateTimeUtc(Long dtmMillis) {
        // The same epoch value gives the same wall-clock result on every host, unlike
        // asLocalDateTime.
        return dtmMillis==null ? null : Instant.ofEpochMilli(dtmMillis).atZone(ZoneId.of("UTC")).toLocalDateTime();
    }
    
}
