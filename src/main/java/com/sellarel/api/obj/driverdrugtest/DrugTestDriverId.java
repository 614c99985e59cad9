/*
 * Empty class with no fields or methods of its own.
 */
package com.sellarel.api.obj.driverdrugtest;

public class DrugTestDriverId {
}
