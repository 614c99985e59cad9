/*
 * Declares an enum without constants; only null can be held.
 */
package com.sellarel.api.obj.gnet;

public enum GNetSubmitMode {
}
