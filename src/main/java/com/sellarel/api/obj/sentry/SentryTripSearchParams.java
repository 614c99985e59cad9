/*
 * Collects trip search filters through the nested Builder. builder() wraps a new empty instance,
 * the Builder's setters turn typed inputs into stored strings and ids, and build() checks that
 * both date bounds were given before returning the instance. The acceptance status and trip ids
 * are optional.
 */
package com.sellarel.api.obj.sentry;

import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * 
 * <h3> Search parameters applied to trip search, created through {@link Builder}</h3>
 */
public class SentryTripSearchParams {

	private String date_min;				// required*
	private String date_max;				// required*
	private Integer acceptance_status_id;
	private String[] trip_ids;
	
	
	// ********************************************************************************************************************
	// BUILDER
	// ********************************************************************************************************************	
	
	public static Builder builder() {
		return new Builder(new SentryTripSearchParams());
	}
	
	public static class Builder {
		
		private SentryTripSearchParams params;
		
		private Builder(SentryTripSearchParams params) {
			this.params = params;
		}
		
		
		/**
		 * A new formatter is made on each call. The time of day is dropped and the day is taken in
		 * the JVM default time zone, so an instant near midnight can fall on a neighbouring day.
		 */
		public Builder setDate_min(java.util.Date date_min) {
			this.params.setDate_min(
					new SimpleDateFormat("yyyy-MM-dd").format(date_min) );
			return this;
		}
		public Builder setDate_max(java.util.Date date_max) {
			this.params.setDate_max( 
					new SimpleDateFormat("yyyy-MM-dd").format(date_max) );
			return this;
		}

		/**
		 * Stores only the enum's id, so REJECTED becomes 2. A null argument fails with
		 * NullPointerException at getId.
		 */
		public Builder setAcceptance_status_id(SentryTripProcessingStatusType trip_processing_status) {
			this.params.setAcceptance_status_id(trip_processing_status.getId());
			return this;
		}
		
		/**
		 * Keeps the caller's array itself, so later edits to that array change the stored ids.
		 */
		public Builder setTrip_ids(String[] trip_ids) {
			this.params.setTrip_ids( trip_ids );
			return this;
		}
		
		/**
		 * Returns the builder's own instance, not a copy, so builder calls made after build change
		 * the object already returned.
		 */
		public SentryTripSearchParams build() {
			// assert that the fields are not null
			Objects.requireNonNull(params.getDate_min(), "Parameter 'date_min' is required");
			Objects.requireNonNull(params.getDate_max(), "Parameter 'date_max' is required");
			
			return this.params;
		}
	}
	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************
	
	
	public String getDate_min() {
		return date_min;
	}
	public void setDate_min(String date_min) {
		this.date_min = date_min;
	}
	public String getDate_max() {
		return date_max;
	}
	public void setDate_max(String date_max) {
		this.date_max = date_max;
	}
	
	public Integer getAcceptance_status_id() {
		return acceptance_status_id;
	}

	public void setAcceptance_status_id(Integer acceptance_status_id) {
		this.acceptance_status_id = acceptance_status_id;
	}

	public String[] getTrip_ids() {
		return trip_ids;
	}
	public void setTrip_ids(String[] trip_ids) {
		this.trip_ids = trip_ids;
	}
	
	
}
