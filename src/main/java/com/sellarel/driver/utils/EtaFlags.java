/*
 * Treats a String as a set of one-character flag codes, with operations to append, remove and test
 * for a Flag's code.
 */
package com.sellarel.driver.utils;

public class EtaFlags {

    public enum Flag {

        LATE("L"),
        ;


        private String code;

        Flag(String code) {
            this.code = code;
        }
    }


    /**
     * Appends without checking for duplicates, so adding LATE to "L" gives "LL". A null string
     * yields just the code.
     */
    public static String addFlags(Flag flag, String flags) {

        if (flags != null)
            return flags += flag.code;

        return flag.code;

    }

    public static String removeFlag(Flag flag, String flags) {
        if (flags != null) {
            // replace strips every occurrence, so "LL" becomes "".
            flags = flags.replace(String.valueOf(flag.code), "");
        }
        return flags;
    }

    public static boolean hasFlag(Flag flag, String flags) {
        return flags !=null && flags.indexOf(flag.code) >= 0;
    }


}
