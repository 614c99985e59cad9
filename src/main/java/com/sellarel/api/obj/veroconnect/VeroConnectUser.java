/*
 * Declares an empty class with no members of its own.
 */
package com.sellarel.api.obj.veroconnect;

public class VeroConnectUser {
}
