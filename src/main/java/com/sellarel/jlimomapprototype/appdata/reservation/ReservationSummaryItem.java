/*
 * Describes one row of a reservation summary: a fixed row type, an optional address, and three
 * flags for read-only state and divider layout. Both constructors end in the four-argument one, so
 * the field initialisers are always overwritten by the arguments. The two-argument form leaves
 * both divider flags false.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

import com.sellarel.ws.obj.Ws_Address;

public class ReservationSummaryItem
{
    /**
     * The only field with no setter, so a row never changes its type.
     */
    private final ReservationSummaryItemType type;

    /**
     * Stays null until setAddress is called; no constructor sets it.
     */
    private Ws_Address address;

    private boolean readOnly=false,
                    removeHorizontalDivider=false,
                    useVerticalTopDivider=false;


    public ReservationSummaryItem(ReservationSummaryItemType type, boolean readOnly, boolean removeHorizontalDivider, boolean useVerticalTopDivider)
    {
        this.type=type;

        setReadOnly(readOnly);
        setRemoveHorizontalDivider(removeHorizontalDivider);
        setUseVerticalTopDivider(useVerticalTopDivider);
    }


    public ReservationSummaryItem(ReservationSummaryItemType type, boolean readOnly)
    {
        // Example: (type, true) gives a read-only row with the horizontal divider kept and no
        // vertical top divider.
        this(type, readOnly, false, false);
    }


    public ReservationSummaryItemType getType()
    {
        return type;
    }



    public Ws_Address getAddress()
    {
        return address;
    }

    public void setAddress(Ws_Address address)
    {
        this.address=address;
    }


    public boolean isReadOnly()
    {
        return this.readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly=readOnly;
    }


    public boolean isRemoveHorizontalDivider()
    {
        return removeHorizontalDivider;
    }

    public void setRemoveHorizontalDivider(boolean removeHorizontalDivider)
    {
        this.removeHorizontalDivider=removeHorizontalDivider;
    }


    /**
     * The getter drops the usual "is" prefix, so callers use useVerticalTopDivider() to read this
     * flag.
     */
    public boolean useVerticalTopDivider()
    {
        return this.useVerticalTopDivider;
    }

    public void setUseVerticalTopDivider(boolean useVerticalTopDivider)
    {
        this.useVerticalTopDivider=useVerticalTopDivider;
    }
}
