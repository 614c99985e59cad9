/*
 * Lists the four display kinds that a FilterItemGrp can declare.
 */
package com.sellarel.ws.obj.filter;

public enum FilterItemGrpType {

    CheckBoxes,
    SearchFields,
    ListField,
    Dropdown,

}
