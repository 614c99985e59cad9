/*
 * Serializable bean holding one language's code, display name and an int version, which stays 0
 * until setVersion is called; nothing checks the code or name, and both start as null.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_Language implements Serializable {
    private String code;
    private String name;
    private int version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
}
