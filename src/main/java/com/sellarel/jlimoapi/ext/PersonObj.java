/*
 * Declares an empty class with no members of its own.
 */
package com.sellarel.jlimoapi.ext;

public class PersonObj {
}
