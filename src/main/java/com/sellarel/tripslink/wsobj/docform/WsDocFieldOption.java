/*
 * Pairs a stored value with the text shown for it as one selectable choice; the two-argument
 * constructor takes the value first, then the title.
 */
package com.sellarel.tripslink.wsobj.docform;

public class WsDocFieldOption {

    private String stringValue;
    private String displayTitle;

    public WsDocFieldOption() {
    }
    public WsDocFieldOption(String stringValue,String displayTitle) {
        this.stringValue = stringValue;
        this.displayTitle = displayTitle;
    }


    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }
}
