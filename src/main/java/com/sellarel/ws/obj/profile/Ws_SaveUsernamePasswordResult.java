/*
 * Adds no fields or methods to Ws_Base, so it carries only what Ws_Base holds.
 */
package com.sellarel.ws.obj.profile;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_SaveUsernamePasswordResult extends Ws_Base {
}
