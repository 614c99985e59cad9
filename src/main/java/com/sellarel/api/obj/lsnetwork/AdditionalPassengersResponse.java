/*
 * Adds an LSNPassenger array to the inherited Response; the setter stores the given reference and
 * the getter returns that same array.
 */
package com.sellarel.api.obj.lsnetwork;

public class AdditionalPassengersResponse extends Response {
    private LSNPassenger [] additional_passengers; 

    public LSNPassenger[] getAdditional_passengers() {
        return additional_passengers;
    }

    public void setAdditional_passengers(LSNPassenger[] additional_passengers) {
        this.additional_passengers = additional_passengers;
    }

}
