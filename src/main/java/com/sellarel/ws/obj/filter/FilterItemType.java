/*
 * Lists two filter item kinds, CheckBoxSelectAll and MoneyRange.
 */
package com.sellarel.ws.obj.filter;

public enum FilterItemType {

    CheckBoxSelectAll,
    MoneyRange,

}
