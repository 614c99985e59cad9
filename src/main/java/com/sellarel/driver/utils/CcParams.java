/*
 * Fixed description texts for successful and failed autocharge attempts and for affiliate
 * payment-gateway failures.
 */
package com.sellarel.driver.utils;

public class CcParams {
    public static final String SUCCESSFUL_AUTOCHARGE_DESCRIPTION = "Successful Autocharge";
    public static final String UNSUCCESSFUL_AUTOCHARGE_DESCRIPTION = "Technical problem attempting Autocharge";
    public static final String UNSUCCESSFUL_AFFILIATE_CHARGE_DESCRIPTION = "Technical problem with payment gateway";
}
