/*
 * Lets a screen claim the back press before its host acts on it.
 */
package com.sellarel.jlimomapprototype.fragment;

/**
 * A profile screen or wizard page that handles the back press itself; true means it was consumed.
 */
public interface IBackButtonHandler {
    boolean handleBackButton();
}
