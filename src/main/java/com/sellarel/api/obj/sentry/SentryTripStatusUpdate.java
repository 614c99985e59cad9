/*
 * Carries a trip status update in flat, mutable fields: last-modified time and status,
 * confirmation and cancellation details, provider notes, nested vehicle, driver, billing and mta
 * objects, and scheduled and actual pick-up and drop-off times. Each field has its own getter and
 * setter with no validation and no cross-field checks, so callers choose which fields to fill and
 * any unset field stays null. Timestamps are plain strings and are never parsed here.
 */
package com.sellarel.api.obj.sentry;

public class SentryTripStatusUpdate {

    private String 		last_modified_at;
    /**
     * Accepts any Integer or null. SentryTripStatusType.getValue can turn it into a constant and
     * gives null for an id it lacks, such as 1.
     */
    private Integer 	status_id;
    /**
     * The is_ fields are Integers, not booleans, so they hold numbers and can be null. Which
     * numbers mean true or false is not fixed here.
     */
    private Integer 	is_confirmed;
    /**
     * Cancellation fields are independent of status_id, and nothing requires them to be set
     * together with a canceled status.
     */
    private Integer 	cancel_reason_id;
    private String 	cancel_note;

    private String 		notes_from_provider;
    private Integer 	is_done_by_not_integrated_provider;
    
    /**
     * Nested objects are stored and returned by reference, so changes made to a getter's result
     * show up in this update.
     */
    private SentryVehicle 	vehicle;
    private SentryDriver 	driver;
    private SentryTripBilling 	billing;
    private SentryTripMta mta;
    
    private String 		scheduled_pick_up_timestamp;
    /**
     * Each scheduled time has its own source id beside it, and setting one of the pair does not
     * set the other.
     */
    private Integer 	scheduled_pick_up_timestamp_source_id;
    private String 		latest_pick_up_timestamp;
    private String 		scheduled_drop_off_timestamp;
    private Integer 	scheduled_drop_off_timestamp_source_id;
    /**
     * Actual arrival, pick-up and drop-off times are kept exactly as given, and their order is not
     * checked.
     */
    private String 		pick_up_arrival_timestamp;
    private String 		pick_up_timestamp;
    private String 		drop_off_timestamp;

    // ********************************************************************************************************************
    // GENERATED
    // ********************************************************************************************************************
    
    public String getScheduled_pick_up_timestamp() {
        return scheduled_pick_up_timestamp;
    }
    public void setScheduled_pick_up_timestamp(String scheduled_pick_up_timestamp) {
        this.scheduled_pick_up_timestamp = scheduled_pick_up_timestamp;
    }
    public Integer getScheduled_pick_up_timestamp_source_id() {
        return scheduled_pick_up_timestamp_source_id;
    }
    public void setScheduled_pick_up_timestamp_source_id(Integer scheduled_pick_up_timestamp_source_id) {
        this.scheduled_pick_up_timestamp_source_id = scheduled_pick_up_timestamp_source_id;
    }
    public String getLatest_pick_up_timestamp() {
        return latest_pick_up_timestamp;
    }
    public void setLatest_pick_up_timestamp(String latest_pick_up_timestamp) {
        this.latest_pick_up_timestamp = latest_pick_up_timestamp;
    }
    public String getScheduled_drop_off_timestamp() {
        return scheduled_drop_off_timestamp;
    }
    public void setScheduled_drop_off_timestamp(String scheduled_drop_off_timestamp) {
        this.scheduled_drop_off_timestamp = scheduled_drop_off_timestamp;
    }
    public Integer getScheduled_drop_off_timestamp_source_id() {
        return scheduled_drop_off_timestamp_source_id;
    }
    public void setScheduled_drop_off_timestamp_source_id(Integer scheduled_drop_off_timestamp_source_id) {
        this.scheduled_drop_off_timestamp_source_id = scheduled_drop_off_timestamp_source_id;
    }
    public String getPick_up_arrival_timestamp() {
        return pick_up_arrival_timestamp;
    }
    public void setPick_up_arrival_timestamp(String pick_up_arrival_timestamp) {
        this.pick_up_arrival_timestamp = pick_up_arrival_timestamp;
    }
    public String getPick_up_timestamp() {
        return pick_up_timestamp;
    }
    public void setPick_up_timestamp(String pick_up_timestamp) {
        this.pick_up_timestamp = pick_up_timestamp;
    }
    public String getDrop_off_timestamp() {
        return drop_off_timestamp;
    }
    public void setDrop_off_timestamp(String drop_off_timestamp) {
        this.drop_off_timestamp = drop_off_timestamp;
    }	
    
    

	public Integer getIs_done_by_not_integrated_provider() {
		return is_done_by_not_integrated_provider;
	}

	public void setIs_done_by_not_integrated_provider(Integer is_done_by_not_integrated_provider) {
		this.is_done_by_not_integrated_provider = is_done_by_not_integrated_provider;
	}

	public Integer getStatus_id() {
		return status_id;
	}

	public void setStatus_id(Integer status_id) {
		this.status_id = status_id;
	}

	public Integer getIs_confirmed() {
		return is_confirmed;
	}
	public void setIs_confirmed(Integer is_confirmed) {
		this.is_confirmed = is_confirmed;
	}

	public Integer getCancel_reason_id() {
		return cancel_reason_id;
	}
	public void setCancel_reason_id(Integer cancel_reason_id) {
		this.cancel_reason_id = cancel_reason_id;
	}
	
	
	public String getCancel_note() {
		return cancel_note;
	}

	public void setCancel_note(String cancel_note) {
		this.cancel_note = cancel_note;
	}

	public String getNotes_from_provider() {
		return notes_from_provider;
	}

	public void setNotes_from_provider(String notes_from_provider) {
		this.notes_from_provider = notes_from_provider;
	}

	/**
	 * Setters replace the reference and accept null, which clears the nested object.
	 */
	public SentryVehicle getVehicle() {
		return vehicle;
	}
	public void setVehicle(SentryVehicle vehicle) {
		this.vehicle = vehicle;
	}
	public SentryDriver getDriver() {
		return driver;
	}
	public void setDriver(SentryDriver driver) {
		this.driver = driver;
	}	
	public String getLast_modified_at() {
		return last_modified_at;
	}

	public void setLast_modified_at(String last_modified_at) {
		this.last_modified_at = last_modified_at;
	}

	public SentryTripBilling getBilling() {
		return billing;
	}

	public void setBilling(SentryTripBilling billing) {
		this.billing = billing;
	}

	/**
	 * Like the other nested objects, the mta object is held exactly as passed in, with no copy.
	 */
	public SentryTripMta getMta() {
		return mta;
	}

	public void setMta(SentryTripMta mta) {
		this.mta = mta;
	}
	
}
