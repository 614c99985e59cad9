/*
 * Static helper class; its one method does a null-tolerant equality check by delegating to
 * Objects.equals.
 */
package com.sellarel.ws.utils;

import java.util.Objects;

public class WsObjUtils {

    /** Null matches only null; otherwise the values' equals decides. */
    public static boolean isSame(Object value1, Object value2) {
        return Objects.equals(value1, value2);
    }
}
