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
        // Rounding to the nearest whole day absorbs a DST hour in either direction; the result is
        // first minus second.
        int daysDifference = (int) Math.round((double) difference / AlarmManager.INTERVAL_DAY);

        return daysDifference;
    }
}
