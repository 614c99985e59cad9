/*
 * Interface whose implementers report their LSNType through the single getType method.
 */
package com.sellarel.api.obj.lsnetwork.notifier;

public interface LSNSaveAffJob {
    LSNType getType();
}
