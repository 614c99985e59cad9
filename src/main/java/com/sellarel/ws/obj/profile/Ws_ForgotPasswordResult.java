/*
 * Adds no fields or methods to Ws_Base; it exists only as its own result type.
 */
package com.sellarel.ws.obj.profile;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_ForgotPasswordResult extends Ws_Base {
}
