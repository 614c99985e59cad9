/*
 * Single-method contract: returning true tells the caller the back press was handled.
 */
package com.sellarel.jlimomapprototype.fragment;

/**
 * A fragment that gets the activity's back press first; true means it consumed the press.
 */
public interface BackButtonEventHandler {
    boolean onBackButton();
}
