/*
 * Serializable triple linking a language code and a source phrase to its translated text. Nothing
 * checks that the code matches any Ws_Language, and any field may be null.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_Translation implements Serializable {
    private String languageCode;
    private String phrase;
    private String translated;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getTranslated() {
        return translated;
    }

    public void setTranslated(String translated) {
        this.translated = translated;
    }
}
