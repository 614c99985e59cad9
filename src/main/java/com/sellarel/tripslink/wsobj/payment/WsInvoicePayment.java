/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.sellarel.tripslink.wsobj.payment;

public class WsInvoicePayment {
}
