/*
 * Batch of LogCarEtaObj entries to be saved to the log; addCarEta skips null entries, creates
 * carETAs on first add and keeps insertion order.
 */
package com.sellarel.api.obj.creds.log;

import java.util.ArrayList;
import java.util.List;

public class SaveToLogReq {
    private List<LogCarEtaObj> carETAs;

    public List<LogCarEtaObj> getCarETAs() {
        return carETAs;
    }
    public void setCarETAs(List<LogCarEtaObj> carETAs) {
        this.carETAs = carETAs;
    }
    
    public void addCarEta(LogCarEtaObj etaCar) {
        if (etaCar == null ) {
            return;
        }
        if (carETAs == null ) {
            carETAs = new ArrayList<>();
        }
        carETAs.add(etaCar);
    }
    
}
