/*
 * Normalises phone numbers with libphonenumber. getPhoneNumber reduces input to digits, prefixes
 * "+" (adding country code 1 to ten-digit numbers) and parses it into a national number and
 * country code. isValidPhoneNumber rebuilds "+" + code + number and requires the result to be both
 * possible and valid.
 */
package com.sellarel.jlimomapprototype.utils;

import androidx.core.util.Pair;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberUtils {

    public static Pair<String,Integer> getPhoneNumber(PhoneNumberUtil phoneUtil, String phoneNumber) {

        // Strips everything but digits, e.g. "(555) 123-4567" becomes "5551234567"; a null
        // argument throws here.
        phoneNumber = phoneNumber.replaceAll("[^0-9]", "");

        // Ten digits are read as a North American number, so "5551234567" becomes "+15551234567".
        // Eleven digits starting with 1, and any other input, only get a leading "+".
        if (phoneNumber.length() == 10 && StringUtils.isNumeric(phoneNumber)) {
            phoneNumber = "+1" + phoneNumber;
        } else if (phoneNumber.length() == 11 && StringUtils.isNumeric(phoneNumber) && StringUtils.startsWith(phoneNumber, "1")) {
            phoneNumber = "+" + phoneNumber;
        } else {
            phoneNumber = "+" + phoneNumber;
        }

        long s = System.currentTimeMillis();

        Phonenumber.PhoneNumber number = null;
        try {
            number = phoneUtil.parseAndKeepRawInput(phoneNumber, null);
        } catch (NumberParseException ex) {
            //silence
        }

        if (number != null) {
            return new Pair<>(Long.toString(number.getNationalNumber()), number.getCountryCode());
        }

        // If parsing fails, the result is an empty number with country code 1.
        return new Pair<>("", 1);

    }

    public static boolean isValidPhoneNumber(PhoneNumberUtil phoneUtil, String phoneNumber, int countryCode) {
        Phonenumber.PhoneNumber number = null;
        try {
            number = phoneUtil.parseAndKeepRawInput("+" + String.valueOf(countryCode) + phoneNumber, null);
        } catch (NumberParseException ex) {
            //silence
        }
        // Null from a failed parse returns false before either check runs.
        return number != null && phoneUtil.isPossibleNumber(number) && phoneUtil.isValidNumber(number);
    }

}
