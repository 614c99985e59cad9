/*
 * Enum with a single constant, so every non-null value is THIRDPARTY_AP.
 */
package com.sellarel.driver.utils;

public enum GeocodeSource {
    THIRDPARTY_AP
}
