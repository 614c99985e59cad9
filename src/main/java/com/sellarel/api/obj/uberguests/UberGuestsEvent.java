/*
 * Holds one event record: an id, a numeric time, a type string, a resource href, a meta object and
 * a data payload. Each part is read and written through plain accessors. Nothing is validated, so
 * any field that was never set reads as null.
 */
package com.sellarel.api.obj.uberguests;

public class UberGuestsEvent {
    private UberGuestsEventData data;

    private String event_id;
    private Long event_time;
    private String event_type;
    private String resource_href;
    private UberGuestsEventMeta meta;

    public String getEventId() {
        return event_id;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    /**
     * event_time is a boxed Long, so it is null until set, and a caller that unboxes it must check
     * for null first.
     */
    public Long getEventTime() {
        return event_time;
    }

    public void setEventTime(Long event_time) {
        this.event_time = event_time;
    }

    /**
     * The raw type string can be mapped to a constant with UberGuestsEventType.parseValue, which
     * returns null for strings that match no constant.
     */
    public String getEventType() {
        return event_type;
    }

    public void setEventType(String event_type) {
        this.event_type = event_type;
    }

    public String getResourceHref() {
        return resource_href;
    }

    public void setResourceHref(String resource_href) {
        this.resource_href = resource_href;
    }

    public UberGuestsEventMeta getMeta() {
        return meta;
    }

    public void setMeta(UberGuestsEventMeta meta) {
        this.meta = meta;
    }

    /**
     * From here on, the underscore-named accessors read and write the same fields as the
     * camel-case ones above. A value set through one pair is returned by the other, since there is
     * only one field behind both.
     */
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public Long getEvent_time() {
        return event_time;
    }

    public void setEvent_time(Long event_time) {
        this.event_time = event_time;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getResource_href() {
        return resource_href;
    }

    public void setResource_href(String resource_href) {
        this.resource_href = resource_href;
    }

    public UberGuestsEventData getData() {
        return data;
    }

    public void setData(UberGuestsEventData data) {
        this.data = data;
    }
}
