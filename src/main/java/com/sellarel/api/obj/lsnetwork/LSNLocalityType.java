package com.sellarel.api.obj.lsnetwork;

/**
 * Licence localities; NYC_TLC is currently the only value.
 */
public enum LSNLocalityType {
    NYC_TLC // new york city
}
