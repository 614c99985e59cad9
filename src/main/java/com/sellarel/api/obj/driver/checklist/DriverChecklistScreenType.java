/*
 * Identifies the route-start and route-end checklist screens by numeric id and resolves an id back
 * to its screen.
 */
package com.sellarel.api.obj.driver.checklist;

import java.util.Objects;

public enum DriverChecklistScreenType {
    ROUTE_START(1),
    ROUTE_END(2);

    private Integer id;

    DriverChecklistScreenType(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public static DriverChecklistScreenType parseId(Integer id) {
        for (DriverChecklistScreenType s : DriverChecklistScreenType.values()) {
            // Objects.equals compares the Integer values rather than references, and a null id
            // matches no constant, so it returns null.
            if (Objects.equals(s.getId(), id)) {
                return s;
            }
        }
        return null;
    }
}
