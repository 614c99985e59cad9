/*
 * Names the two context kinds, AFFILIATE and DRIVER; the constructor does nothing.
 */
package com.sellarel.api.obj.gnet;

public  enum GNetContextType {
    AFFILIATE,
    DRIVER;

  private GNetContextType() { }
}
