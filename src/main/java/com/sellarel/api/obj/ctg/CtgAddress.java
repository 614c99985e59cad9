/*
 * Declares an empty class that has only the default constructor.
 */
package com.sellarel.api.obj.ctg;

public class CtgAddress {
}
