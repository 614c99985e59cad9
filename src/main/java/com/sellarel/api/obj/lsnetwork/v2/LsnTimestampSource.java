/*
 * Maps four timestamp sources to fixed Integer ids 1 through 4, and fromId turns an id back into
 * its constant.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTimestampSource {
    REQUESTED(1),
    CALCULATED(2),
    WILL_CALL(3),
    FLEX_READY(4);

    private final Integer id;

    LsnTimestampSource(Integer sourceId) {
        this.id = sourceId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Being an instance method, it needs some constant as receiver; it scans values() for a
     * matching id, so 3 gives WILL_CALL, while null or an unmatched id such as 5 throws
     * IllegalArgumentException whose message is the id as text.
     */
    public LsnTimestampSource fromId(Integer id) {
        if (id != null) {
            for (LsnTimestampSource v : LsnTimestampSource.values()) {
                if (v.getId().intValue() == id.intValue()) {
                    return v;
                }
            }
        }

        throw new IllegalArgumentException(id + "");
    }
}
