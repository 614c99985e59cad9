package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.translator.impl.TranslationManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * This is utility class which provides string, date and translation helper methods
 */

public class StringUtils {

    private StringUtils() {
    }

    /**
     * Method checks if string is numeric
     *
     * @param str - param for checking (should not be empty)
     * @return true if string matches [0-9]+ pattern. False in other case.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("[0-9]+");
    }

    /**
     * Method checks string startsWith of pattern
     *
     * @param input - source text of string
     * @param start - pattern for checking (should not be empty)
     * @return true if string startsWith of pattern. False in other case. Return false if string is empty.
     */
    public static boolean startsWith(String input, String start) {
        if (start == null || start.isEmpty() || input == null) {
            return false;
        }
        return input.startsWith(start);
    }

    /**
     * Method checks if string startsWith one of the strings from array
     *
     * @param toCheckStr      - string which should be checked for pattern
     * @param startsWithArray - array with patterns
     * @return true if string startsWith one of the array items (startsWithArray) False in other case.
     * Return false if string is empty of array is empty
     */
    public static boolean startsWithAny(String toCheckStr, String[] startsWithArray) {

        if (toCheckStr == null || startsWithArray == null || startsWithArray.length == 0) {
            return false;
        }

        for (int i = 0; i < startsWithArray.length; i++) {
            if (toCheckStr.startsWith(startsWithArray[i])) {
                return true;
            }
        }
        return false;
    }

    private static String randomStringData = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    // Takes strLen = Length of random string , boolean withLetters = true; if want letters in generated string
    // boolean withDigits = true; if want digits in generated string
    public static String randomString(int strLen, boolean withLetters, boolean withDigits) {
        String result = "";
        // An empty string is returned for a length of zero or less, or when both letters and
        // digits are excluded.
        if (strLen <= 0 || (withLetters == false && withDigits == false))
            return result;
        // Random is not a cryptographic generator.
        Random myRand = new Random();
        int startAt = 0;
        int rangeSize = 52;
        if (withLetters == false) {
            startAt = 52;
        }
        if (withLetters == true && withDigits==true) {
            rangeSize = 52+10;
        }
        if (withLetters == true && withDigits==false) {
            rangeSize = 52;
        }
        if (withLetters == false && withDigits==true) {
            rangeSize = 10;
        }

        char[] tempChar = new char[strLen];
        for (int i = 0; i < strLen; i++) {
            int newRandomInt = startAt + myRand.nextInt(rangeSize);
            tempChar[i] = randomStringData.charAt(newRandomInt);
        }
        result = new String(tempChar);
        return result;
    }


    /**
     * Method removes substring end from input string
     *
     * @param input - source text of string
     * @param end   - text which should be removed in case input string if ends with this "end" substring.
     * @return string w/out "end" in case if input string ends with it. source input string in other case.
     */
    public static String removeEnd(String input, String end) {
        if (input == null) {
            return null;
        }

        if (end == null || end.isEmpty()) {
            return input;
        }

        if (input.endsWith(end)) {
            return input.substring(0, input.length() - end.length());
        }

        return input;
    }

    /**
     * Method converts input date to date string
     * In case if date is today returns "Today" followed by time like 1:20 PM
     * In other case returns date and time like 09 Nov 2010 1:20 PM
     * In case if dateStr is null return empty string, in case if context is null returns null
     *
     * @param context - context instance
     * @param dateStr - date which should be converted to string
     * @return date string like 09 Nov 2010 1:20 PM
     */
    public static String date2StringFull(Context context, Date dateStr) {

        if (context == null) {
            return null;
        }

        String result = "";
        if (dateStr != null) {
            String datePattern = "dd MMM yyyy";
            SimpleDateFormat datePartSDF = new SimpleDateFormat(datePattern);

            // The time part follows the device's 12/24-hour setting, while the date part always
            // uses the fixed "dd MMM yyyy" pattern.
            String timePattern = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toLocalizedPattern();
            SimpleDateFormat timePartSDF = new SimpleDateFormat(timePattern);

            String fullPattern = datePartSDF.toLocalizedPattern() + " " + timePattern;
            SimpleDateFormat fullFormat = new SimpleDateFormat(fullPattern);

            Calendar now = Calendar.getInstance(context.getResources().getConfiguration().locale);
            Calendar tripDate = Calendar.getInstance(context.getResources().getConfiguration().locale);
            now.setTimeInMillis(System.currentTimeMillis());
            tripDate.setTime(dateStr);
            // Comparing year and day-of-year finds the same calendar day in the default time zone,
            // not a 24-hour window.
            if (now.get(Calendar.YEAR) == tripDate.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == tripDate.get(Calendar.DAY_OF_YEAR)) {
                String translation = "Today";
                result = translation;
                // The word is translated only when the current language is not "EN"; for EN the
                // English word is used as it is.
                if (!"EN".equals(AppState.getCurrentLangCode(context))) {
                    TranslationManagerImpl trmgr = new TranslationManagerImpl(context);
                    translation = trmgr.getTranslation(AppState.getCurrentLangCode(context), translation);
                }
                // If no translation is found, the result is just "Today" with no time after it.
                if (translation != null) {
                    result = translation + " " + timePartSDF.format(dateStr);
                }
            } else {
                result = fullFormat.format(dateStr);
            }
        }
        return result;

    }

    /**
     * Method converts date to string
     * Example: Nov 9, 2010
     *
     * @param context - context instance
     * @param date    - date for converting to string
     * @return string converted from date or empty string if date is null
     */
    public static String date2StringDate(Context context, Date date) {
        String result = "";
        if (date != null) {
            // Uses the device's short date format, e.g. 02/21/2014; the cast assumes the platform
            // returns a SimpleDateFormat.
            String pattern = ((SimpleDateFormat) DateFormat.getDateFormat(context)).toLocalizedPattern();
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            result = format.format(date);
        }
        return result;
    }

    /**
     * Method converts date to date string The difference between method and date2StringDate is that
     * date2StringDateLongVersion (in case if date available) returns date in long format. Example:
     * For date2StringDateLongVersion - 21 Feb 2014 and
     * for date2StringDate - 02/21/2014
     *
     * @param context - context instance
     * @param date    - date for converting
     * @return string from date param or empty string in case if param is null
     */
    public static String date2StringDateLongVersion(Context context, Date date) {
        String result = "";
        if (date != null) {
            String pattern = new SimpleDateFormat("dd MMM yyyy").toLocalizedPattern();
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            result = format.format(date);
        }
        return result;
    }

    /**
     * Method converts date to time string w/out seconds + appropriate (am/pm suffix if needed)
     * Example: 1:20 PM
     *
     * @param context - context instance
     * @param date    - date for converting
     * @return time string w/out seconds or empty string in case if date is null
     */
    public static String date2StringTime(Context context, Date date) {
        String result = "";
        if (date != null) {
            String pattern = ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toLocalizedPattern();
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            result = format.format(date);
        }
        return result;
    }

    /**
     * Method checks if string is null or is empty
     *
     * @param str - input string
     * @return false if string contains smth but w/spaces. Return true in case if str is null or after
     * removing spaces calculated as empty string or empty string at all
     */
    public static boolean isNullOrEmpty(String str) {
        // A string of only spaces counts as empty.
        return str == null || str.trim().isEmpty();
    }


    /**
     * Method converts string like: 12,23,44,123,435,656 to int array like: [12, 23, 44, 123, 435, 656]
     * If array item is not int-able then it is left as 0.
     *
     * @param source - comma separated string
     * @return int array or null if source is null
     */
    public static int[] stringWithIntValuesListedByCommaToIntArray(String source) {
        int[] resultIntArr = null;

        if (source != null) {
            // Empty items and items with spaces fail to parse and are left as 0, e.g. "1, 2,,3"
            // gives [1,0,0,3].
            String[] sourceArr = source.split(",");
            if (sourceArr != null && sourceArr.length > 0) {
                resultIntArr = new int[sourceArr.length];
                for (int i = 0; i < sourceArr.length; i++) {
                    if (isInteger(sourceArr[i])) {
                        resultIntArr[i] = Integer.parseInt(sourceArr[i]);
                    }
                }
            }
        }

        return resultIntArr;

    }

    /**
     * Allows a sign and values within int range; anything larger counts as not an integer.
     */
    private static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Method checks whether string contains digits
     *
     * @param str - input string
     * @return true if string contains digits otherwise - returns false
     */
    public static boolean containsDigits(String str) {
        if (str == null) {
            return false;
        }

        // True when at least one digit appears anywhere in the string.
        return str.matches(".*\\d+.*");
    }

    /**
     * Method converts first letter of the 1st word to upper case and all the others
     * letters - to lower case.
     *
     * @param str - input string sting
     * @return the string where first letter of the 1st word is in upper case and all the others letter are in lower case.
     */
    public static String makeFirstWord(String str) {
        if (str != null && !str.isEmpty()) {
            String result = str.substring(0, 1).toUpperCase();
            result += (str.length() > 1) ?
                str.substring(1, str.length()).toLowerCase() : "";
            return result;
        }
        return str;
    }



    /**
     * Method makes string where specified length characters are replaced by any char
     *
     * @param str - input string
     * @param chr - any existed character
     * @param count - amount of character from the beginning of the string (at least 1).
     * @return string where from the beginning specified length characters are replaced by any char.
     * In case lenght bigger then the source string lenght, length is equal to source string lenght.
     */
    public static String replaceFromStart(String str, char chr, int count)
    {
        // str must not be null; a count of zero or less leaves the string unchanged.
        if (count > str.length()) { count = str.length(); }

        char[] charsStr = str.toCharArray();
        for (int i = 0; i < count; i++)
        {
            charsStr[i] = chr;
        }
        return new String(charsStr);
    }


    // This is helper method to make "translations" to String in the simplest way.
    public static String getTranslation(Context context, String source , Object ...args) {
        String result = TranslatorFactory.getTranslationManager().
                getTranslation(AppState.getCurrentLangCode(context), source, args);


        return result;
    }

    /**
     * Method returns the last characters of the source string.
     *
     * @param sourceString - input string
     * @param count - amount of character from the end of the string.
     * @return the last count characters of the source string, or the whole string if it is shorter.
     */

    public static String getFirstNumOfSymbols(String sourceString, int count){
        // Despite its name, this returns the last count characters, e.g. "123456789" with 4 gives
        // "6789"; the source must not be null.
        return sourceString.substring(Math.max(0,sourceString.length()-count) , sourceString.length());
    }

}
