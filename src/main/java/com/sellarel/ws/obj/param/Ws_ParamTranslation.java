/*
 * Wraps a list of language strings; the setter keeps the caller's list and the getter hands back
 * the same reference, so mutations are shared.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;
import java.util.List;

public class Ws_ParamTranslation implements Serializable {
    private List<String> languages;

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }
}
