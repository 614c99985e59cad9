/*
 * Enumerates location kinds whose constant names are lowercase, so parse can match normalized text
 * against them.
 */
package com.sellarel.api.obj.gnet;

public enum GNetLocationType {
    address,
    airport;

    private GNetLocationType() {
    }

    public static GNetLocationType parse(String locationType) {
        // Input is trimmed and lowercased before comparing, so " Airport " gives airport; null or
        // unmatched text returns null.
        if(locationType != null) {
            locationType = locationType.trim().toLowerCase();
            GNetLocationType[] types = values();

            for (GNetLocationType gNetLocationType : types) {
                if (gNetLocationType.toString().equals(locationType)) {
                  return gNetLocationType;
                }
            }
        }

        return null;
    }
}
