/*
 * Declares an empty class with no members of its own.
 */
package com.sellarel.api.obj.lsnetwork;

public class Response {
}
