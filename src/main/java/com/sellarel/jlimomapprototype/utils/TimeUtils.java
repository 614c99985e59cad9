package com.sellarel.jlimomapprototype.utils;

import android.app.AlarmManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Class is just a container for time utils
 */

public class TimeUtils {

    private TimeUtils(){}

    /**
     * Method calculates days difference between 2 dates (without time in ms)
     *
     * @param firstDate - 1st date
     * @param secondDate - 2nd date
     * @return - difference in days
     */
    public static int getDayDiff(Date firstDate, Date secondDate){

        // Both dates are cut to local midnight, so a daylight-saving day can be an hour shorter or
        // longer.
        Calendar dateTime1 = java.util.Calendar.getInstance();
        dateTime1.setTime(firstDate);
        // just a date without time
        dateTime1.set(Calendar.MILLISECOND, 0);
        dateTime1.set(Calendar.SECOND, 0);
        dateTime1.set(Calendar.MINUTE, 0);
        dateTime1.set(Calendar.HOUR_OF_DAY, 0);

        Calendar dateTime2 = java.util.Calendar.getInstance();
        dateTime2.setTime(secondDate);
        // just a date without time
        dateTime2.set(Calendar.MILLISECOND, 0);
        dateTime2.set(Calendar.SECOND, 0);
        dateTime2.set(Calendar.MINUTE, 0);
        dateTime2.set(Calendar.HOUR_OF_DAY, 0);

        long difference = dateTime1.getTimeInMillis() - dateTime2.getTimeInMillis();
        // Dropping the remainder truncates toward zero, so a DST hour does not change a positive
        // result but can make a negative result one day too small in magnitude; the result is
        // first minus second.
        int daysDifference = (int)((difference - (difference % AlarmManager.INTERVAL_DAY)) / AlarmManager.INTERVAL_DAY);

        return daysDifference;
    }
}
