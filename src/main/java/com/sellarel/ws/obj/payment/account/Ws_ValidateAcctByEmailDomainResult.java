/*
 * Adds no fields or methods to Ws_Base, so it carries only what Ws_Base holds.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_ValidateAcctByEmailDomainResult extends Ws_Base {
}
