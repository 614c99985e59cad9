/*
 * Pairs a code string with a phrase string in a serializable bean; both are null after the no-arg
 * constructor and are stored exactly as given.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_LanguageFeedbackParam implements Serializable {
    private String code;
    private String phrase;

    public Ws_LanguageFeedbackParam() {
    }

    public Ws_LanguageFeedbackParam(String code, String phrase) {
        this.code = code;
        this.phrase = phrase;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
