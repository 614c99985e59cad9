/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnMiscCharge {
}
