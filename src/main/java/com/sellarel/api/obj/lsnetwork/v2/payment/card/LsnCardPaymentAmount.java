/*
 * Declares an empty class with no members of its own.
 */
package com.sellarel.api.obj.lsnetwork.v2.payment.card;

public class LsnCardPaymentAmount {
}
