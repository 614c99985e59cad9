/*
 * Serializable record of an icon's name, integer version and server path, each stored and returned
 * unchanged; version starts at 0 and the strings at null until set.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_Icon implements Serializable {
    private String name;
    private int version;
    private String serverPath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }
}
