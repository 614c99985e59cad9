package com.sellarel.jlimomapprototype.activity;

/**
 * What the action bar search looks for.
 */
public enum SearchMode {
    ADDRESS,
    AIRPORT
}
