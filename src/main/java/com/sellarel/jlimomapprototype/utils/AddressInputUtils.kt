/*
 * Checks a list of address bar items for a pickup entry or a drop-off entry.
 */
package com.sellarel.jlimomapprototype.utils

import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView.AddressItemType.DROP_OFF_ADDRESS_ITEM
import com.sellarel.jlimomapprototype.view.addressbar.AddressItemView.AddressItemType.PICK_UP_ADDRESS_ITEM

object AddressInputUtils {

    fun getIsPickupAddress(list: List<AddressItemView>) : Boolean{
        // This is true when at least one item has the pickup type, and false for an empty list.
        return list.any{ it.type == PICK_UP_ADDRESS_ITEM}
    }

    fun getIsDropOffAddress(list: List<AddressItemView>) : Boolean{
        // This is the same check for the drop-off type, so an empty list also gives false here.
        return list.any{it.type == DROP_OFF_ADDRESS_ITEM}
    }

}
