/*
 * Parses a phone string into a Telephone that keeps it in a compact form and prints it back with
 * dots. getTelephone trims the input and picks one of four accepted shapes by its characters: "+"
 * then a number, "ddd.ddd.dddd", "(ddd)-ddd-dddd", or ten plain digits; any other shape throws
 * ParseException. The dotted and parenthesised shapes are stored as ten digits, and toString puts
 * dots back into them, while an international number prints as stored. validateAR_CF and
 * formatMobileNumber are static helpers that check and format strings without building a
 * Telephone.
 */
package com.sellarel.jlimomapprototype.utils;

import java.text.ParseException;

public class Telephone {

    /**
     * Set only by compileTelephone: either the "+" form as given or ten characters.
     */
    private String num;


    public static Telephone getTelephone(String num) throws ParseException {
        return compileTelephone(num);
    }

    // simply determines if num has a "+" at the 0 index
    private boolean isInternational(String num) {
        if (num.indexOf("+") == 0) {
            return true;
        }
        return false;
    }

    /**
     * Shapes are tried in a fixed order: a leading "+", then a "." anywhere after the first
     * character, then a leading "(", else plain digits. So "(555).123" takes the dotted branch and
     * fails there on length. Every ParseException uses offset -1.
     */
    private static Telephone compileTelephone(String number) throws ParseException {
        if (number == null || number.trim().length() == 0) {
            throw new ParseException("No Telephone Provided", -1);
        }

        number = number.trim();
        // The limit applies to the trimmed text, so 21 or more characters fail.
        if (number.length() > 20) {
            throw new ParseException("Telephone Length is Greater than Maximum Length [20]", -1);
        }
        Telephone telephone = new Telephone();

        if (telephone.isInternational(number)) {
            if (!telephone.validateInternational(number)) {
                throw new ParseException("Invalid International Phone Number Format", -1);
            }
            telephone.num = number;
        } else if (number.indexOf(".") > 0) {
            //check for valid dotted formatted number
            if (!telephone.validateDottedNumber(number)) {
                throw new ParseException("Invalid Telephone [" + number + "].", -1);
            }
            telephone.num = telephone.parseDottedNumber(number);
            if (telephone.num == null) {
                throw new ParseException("Invalid Telephone [" + number + "].", -1);
            }
        } else if (number.indexOf("(") == 0) {
            //check for valid ()'s-'s
            if (!telephone.validateParenNumber(number)) {
                throw new ParseException("Invalid Telephone [" + number + "].", -1);
            }
            telephone.num = telephone.parseParenNumber(number);
            if (telephone.num == null) {
                throw new ParseException("Invalid Telephone [" + number + "].", -1);
            }
        } else {
            //number contains only numbers
            if (!telephone.validateOnlyNumber(number)) {
                throw new ParseException("Invalid Telephone [" + number + "].", -1);
            }
            telephone.num = number;
        }
        return telephone;
    }

    private String parseDottedNumber(String number) {
        StringBuffer numB = new StringBuffer(number);
        // Deleting index 3 shifts the second dot from 7 to 6, so "555.123.4567" becomes
        // "5551234567".
        numB.deleteCharAt(3);
        numB.deleteCharAt(6);
        if (!isNumber(numB.toString())) {
            return null;
        }
        return numB.toString();
    }

    private String parseParenNumber(String number) {
        StringBuffer numB = new StringBuffer(number);
        // Each deletion shifts later characters left: "(555)-123-4567" loses "(", then ")" and "-"
        // both at index 3, then the "-" now at index 6, leaving "5551234567".
        numB.deleteCharAt(0);
        numB.deleteCharAt(3);
        numB.deleteCharAt(3);
        numB.deleteCharAt(6);
        if (!isNumber(numB.toString())) {
            return null;
        }
        return numB.toString();
    }

    private boolean validateDottedNumber(String number) {
        // Only the length and the dots at 3 and 7 are checked here; parseDottedNumber then checks
        // that the rest is numeric.
        if (number.length() != 12) {
            return false;
        }

        StringBuffer numb = new StringBuffer(number);
        if (numb.charAt(3) != '.' || numb.charAt(7) != '.') {
            return false;
        }
        return true;
    }


    private boolean validateParenNumber(String number) {
        // Checks only the punctuation positions of "(ddd)-ddd-dddd"; the digits are checked after
        // parsing.
        if (number.length() != 14) {
            return false;
        }
        StringBuffer numb = new StringBuffer(number);
        if (numb.charAt(0) != '(' || numb.charAt(4) != ')' || numb.charAt(5) != '-' || numb.charAt(9) != '-') {
            return false;
        }
        return true;
    }


    /**
     * A string passes when Double.parseDouble accepts it.
     */
    private boolean isNumber(String num) {
        try {
            Double.parseDouble(num);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public String toString() {
        if (num == null) {
            return null;
        } else if (isInternational(num)) {
            return num;
        } else {
            // Non-international numbers are stored as ten characters, so a dot goes in at 3 and,
            // counting that insertion, at 7: "5551234567" prints as "555.123.4567".
            return getFormatedNumber();
        }

    }

    private String getFormatedNumber() {
        StringBuffer numb = new StringBuffer(num);
        numb.insert(3, '.');
        numb.insert(7, '.');
        return numb.toString();
    }


    private boolean validateOnlyNumber(String number) {
        // Exactly ten characters that parse as a number.
        if (number.length() != 10) {
            return false;
        }
        if (!isNumber(number)) return false;

        return true;
    }

    private boolean validateInternational(String number) {
        if (number.indexOf("+") < 0) {
            return false;
        }
        // Everything after the leading "+" must parse as a number, as in "+15551234567".
        if (!isNumber(number.substring(1, number.length()))) return false;
        return true;
    }


    /**
     * Splits off an area code ended by a space at index 3 or 4, then compares only the length of
     * the rest with the expected length. That is 8 after a 3-digit area, 7 after a 4-digit area
     * and 9 with no area, plus 3 when the rest starts with "15". "351 123-4567" leaves "123-4567",
     * 8 long, and passes.
     */
    public static boolean validateAR_CF(String telephone) {
        String area = "";
        String numberOnly = telephone;
        if ((telephone.length() >= 4) && (telephone.charAt(3) == ' ')) {
            //check for three digit area ex: 000 000-0000
            area = telephone.substring(0, 3);
            numberOnly = telephone.substring(4);
        } else if ((telephone.length() >= 5) && (telephone.charAt(4) == ' ')) {
            //check for four digit area ex: 0000 00-0000
            area = telephone.substring(0, 4);
            numberOnly = telephone.substring(5);
        }
        int numsize = 0;
        if (numberOnly.startsWith("15")) {
            numsize += 3;  // offset if CellphoneNumber
        }
        if (area.length() == 3) {
            numsize += 8;
        } else if (area.length() == 4) {
            numsize += 7;
        } else {
            numsize += 9;
        }

        if (numberOnly.length() != numsize) {
            return false;
        }
        return true;
    }


    public static String formatMobileNumber(String mobileNum) {
        // If the input holds any character other than a digit or one listed here, getDigitsOnly
        // returns null and the input comes back unchanged: "555-CALL" stays as it is.
        String digitsOnly = getDigitsOnly(mobileNum, "() +-[].");
        if (digitsOnly == null) {
            return mobileNum;
        }
        if (digitsOnly.isEmpty()) {
            return "";
        }

        // "(555) 123-4567" strips to "5551234567" and comes back as "555.123.4567". A digit string
        // of any other length, such as the eleven of "+1 555 123 4567", is returned without
        // punctuation.
        return formatMobileNumber_US(digitsOnly);

    }

    private static String getDigitsOnly(String s, String charsOKtoStrip) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            } else if (charsOKtoStrip.indexOf(ch) < 0) {
                // Stops at the first character that is neither a digit nor in the allowed set.
                return null;
            }
        }
        return sb.toString();
    }

    private static String formatMobileNumber_US(String mobileNumDigitsOnly) {
        if (mobileNumDigitsOnly.length() == 10) {
            return mobileNumDigitsOnly.substring(0, 3) + "." + mobileNumDigitsOnly.substring(3, 6) + "." + mobileNumDigitsOnly.substring(6);
        }
        return mobileNumDigitsOnly;
    }

}
