/*
 * Static yes-or-no checks of user input: an e-mail against Android's address pattern, a password
 * against its confirmation, and a phone number through PhoneNumberUtils and libphonenumber's
 * PhoneNumberUtil. A null input gives false rather than an exception.
 */
package com.sellarel.jlimomapprototype.utils;

import android.util.Patterns;

import androidx.core.util.Pair;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isEmailValid(String email) {
        // Without the null check the matcher call would throw.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Both passwords must be the same non-empty text. */
    public static boolean isPasswordMatching(String password, String confirmPassword) {
        // A null confirmation is handled by equals, which returns false.
        return password != null && !password.isEmpty() && password.equals(confirmPassword);
    }

    /** Parsed as PhoneNumberUtils.getPhoneNumber does, then checked by libphonenumber. */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        if (phoneNumber == null) return false;
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Pair<String, Integer> number = PhoneNumberUtils.getPhoneNumber(util, phoneNumber);
        // A parse that yields no number part fails here, before the libphonenumber validity check
        // is run.
        return number.first != null && !number.first.isEmpty()
                && PhoneNumberUtils.isValidPhoneNumber(util, number.first, number.second);
    }
}
