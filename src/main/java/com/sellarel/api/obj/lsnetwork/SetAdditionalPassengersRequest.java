/*
 * A Request carrying an array of extra passengers. The array is stored and returned by reference
 * and may be null.
 */
package com.sellarel.api.obj.lsnetwork;

public class SetAdditionalPassengersRequest extends Request {

    private LSNPassenger[] additional_passengers;

    public LSNPassenger[] getAdditional_passengers() {
        return additional_passengers;
    }

    public void setAdditional_passengers(LSNPassenger[] additional_passengers) {
        this.additional_passengers = additional_passengers;
    }
}
