/*
 * Empty class that has only the implicit default constructor.
 */
package com.sellarel.driver.utils;

public class MatrixReqItem {
}
