package com.sellarel.jlimomapprototype.utils.database.obj;

import com.sellarel.ws.obj.car.Ws_CarClass;

/**
 * A car class as kept in the local database: its row id (-1 when not stored), whether it is
 * offered (show), the company (cost center) it belongs to, and the class itself. Two objects are
 * equal when they hold the same car class id.
 */
public class CarClassObj {
    private long id = -1;
    private boolean show = true;
    private String compId;
    private Ws_CarClass carClass;

    public CarClassObj(Ws_CarClass carClass, String compId) {
        this.carClass = carClass;
        this.compId = compId;
    }

    public CarClassObj(long id, boolean show, Ws_CarClass carClass) {
        this.id = id;
        this.show = show;
        this.carClass = carClass;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public Ws_CarClass getCarClass() {
        return carClass;
    }

    public void setCarClass(Ws_CarClass carClass) {
        this.carClass = carClass;
    }

    private String carClassId() {
        return carClass == null ? null : carClass.getCarClassId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarClassObj)) return false;
        String id = carClassId();
        return id != null && id.equals(((CarClassObj) o).carClassId());
    }

    @Override
    public int hashCode() {
        String id = carClassId();
        return id == null ? 0 : id.hashCode();
    }
}
