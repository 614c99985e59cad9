/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sellarel.jlimoapi.ext;

public class AddrObj {
}
