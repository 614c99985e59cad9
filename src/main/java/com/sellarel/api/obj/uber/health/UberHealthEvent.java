/*
 * Holds one event: an id, a time, a type string, a resource link and two UberHealthEventMeta
 * objects named meta and data. Each of event_id, event_time, event_type and resource_href has a
 * camelCase and a snake_case accessor pair that read and write the same field. So a value written
 * through one style is seen by the other.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthEvent {

    private String event_id;

    /**
     * Boxed Long, so an absent time reads as null rather than 0.
     */
    private Long event_time;

    private String event_type;

    private String resource_href;

    private UberHealthEventMeta meta;

    /**
     * data has the same type as meta and is reached only through getData and setData.
     */
    private UberHealthEventMeta data;


    public String getEventId() {
        return event_id;
    }

    public void setEventId(String eventId) {
        this.event_id = eventId;
    }

    public Long getEventTime() {
        return event_time;
    }

    public void setEventTime(Long eventTime) {
        this.event_time = eventTime;
    }

    /**
     * Returns the raw type string; UberHealthEventType.parseValue turns it into a constant, or
     * gives empty when it matches neither id.
     */
    public String getEventType() {
        return event_type;
    }

    public void setEventType(String eventType) {
        this.event_type = eventType;
    }

    public String getResourceHref() {
        return resource_href;
    }

    public void setResourceHref(String resourceHref) {
        this.resource_href = resourceHref;
    }

    public UberHealthEventMeta getMeta() {
        return meta;
    }

    public void setMeta(UberHealthEventMeta meta) {
        this.meta = meta;
    }


    /**
     * Reads the same field as getEventId; the two getters cannot disagree.
     */
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Same field as getEventTime; both return the boxed value, null when unset.
     */
    public Long getEvent_time() {
        return this.event_time;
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

    public UberHealthEventMeta getData() {
        return data;
    }

    public void setData(UberHealthEventMeta data) {
        this.data = data;
    }
}
