/*
 * Describes one input an account asks for: its sequence, label text, current value and an optional
 * choice list. Flags mark whether it is required, editable, validated or looked up.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_AcctReq extends Ws_Base implements Cloneable {
    /**
     * Boxed, so a requirement without a sequence carries null.
     */
    private Integer seq;
    private String desc;
    private String value;
    private List<String> options;
    private boolean must;
    private boolean editable;
    private boolean validate;
    private boolean webLookup;
    private boolean dontShowFullLookup;

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public boolean isWebLookup() {
        return webLookup;
    }

    public void setWebLookup(boolean webLookup) {
        this.webLookup = webLookup;
    }

    public boolean isDontShowFullLookup() {
        return dontShowFullLookup;
    }

    public void setDontShowFullLookup(boolean dontShowFullLookup) {
        this.dontShowFullLookup = dontShowFullLookup;
    }

    /**
     * Delegates to super.clone(). Unless Ws_Base changes it, that is Object's field-by-field copy,
     * so the clone shares the options list with the original and edits to that list show in both.
     * Because the class implements Cloneable, Object.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
