/*
 * Wraps one string, iconData64, which stays null until set and is returned exactly as stored.
 */
package com.sellarel.ws.obj;

public class Ws_DriverPicture extends Ws_Base {
    private String iconData64;

    public String getIconData64() {
        return iconData64;
    }

    public void setIconData64(String iconData64) {
        this.iconData64 = iconData64;
    }
}
