/*
 * Empty class that has only the implicit default constructor.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

public class LsnBillTripShareGeofencingNoShow {
}
