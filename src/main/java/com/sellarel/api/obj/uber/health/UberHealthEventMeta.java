/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthEventMeta {
}
