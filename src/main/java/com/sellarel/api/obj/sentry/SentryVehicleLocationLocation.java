/*
 * Declares an empty class with no members of its own.
 */
package com.sellarel.api.obj.sentry;

public class SentryVehicleLocationLocation {
}
