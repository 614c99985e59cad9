/*
 * Holds the optional device settings for a swipe request by wrapping one
 * TriPosElementExpressConfiguration, read and replaced through a plain getter and setter.
 */
package com.sellarel.api.obj.tripos;

public class TriPosDeviceConfiguration {

    private TriPosElementExpressConfiguration element_express;             // O    Container object with Element Express-specific data


    public TriPosElementExpressConfiguration getElement_express() {
        return element_express;
    }

    public void setElement_express(TriPosElementExpressConfiguration element_express) {
        this.element_express = element_express;
    }
}
