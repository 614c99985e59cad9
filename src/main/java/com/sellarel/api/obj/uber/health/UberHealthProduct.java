/*
 * Read-only description of a ride product: ids, display texts, image links, a group, three
 * capability flags and a seat capacity. Each field is exposed by a camelCase getter over a
 * snake_case field, with no setters, so values come from reflection-based mapping.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthProduct {
    private String product_id;
    /**
     * Primitive int, so a missing vehicle view id reads as 0, not null.
     */
    private int vehicle_view_id;
    private String display_name;
    private String description;
    private String short_description;
    private String product_group;
    private String parent_product_type_id;
    private String image;
    private String background_image;
    /**
     * The three booleans read false when absent, so a false value cannot be told apart from a
     * missing one.
     */
    private boolean scheduling_enabled;
    private boolean upfront_fare_enabled;
    private boolean shared;
    /**
     * Capacity likewise reads 0 when absent, which a caller must not take as a real seat count.
     */
    private int capacity;

    public String getProductId() {
        return product_id;
    }

    public int getVehicleViewId() {
        return vehicle_view_id;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return short_description;
    }

    public String getProductGroup() {
        return product_group;
    }

    public String getParentProductTypeId() {
        return parent_product_type_id;
    }

    public String getImage() {
        return image;
    }

    public String getBackgroundImage() {
        return background_image;
    }

    public boolean isSchedulingEnabled() {
        return scheduling_enabled;
    }

    public boolean isUpfrontFareEnabled() {
        return upfront_fare_enabled;
    }

    public boolean isShared() {
        return shared;
    }

    public int getCapacity() {
        return capacity;
    }
}
