/*
 * Holds the pickup, dropoff, scheduling and deferred-ride options for a trip estimate, and offers
 * a Builder that fills one instance in place. The Builder wraps a single parameters object. Each
 * of its setters changes that object and returns the Builder for chaining. build() checks that
 * pickup and dropoff were set, then hands back that same object.
 */
package com.sellarel.api.obj.uber.health;

import java.util.Date;
import java.util.Objects;

public class UberHealthTripEstimateParameters {

	private UberHealthAddress pickup;
	private UberHealthAddress dropoff;
	private UberHealthScheduling scheduling;
	private UberHealthDeferredRideOptions deferred_ride_options;

	public static Builder builder() {
		return new Builder(new UberHealthTripEstimateParameters());
	}
	
	public UberHealthAddress getPickup() {
		return pickup;
	}

	public void setPickup(UberHealthAddress pickup) {
		this.pickup = pickup;
	}

	public UberHealthAddress getDropoff() {
		return dropoff;
	}

	public void setDropoff(UberHealthAddress dropoff) {
		this.dropoff = dropoff;
	}

	public UberHealthScheduling getScheduling() {
		return scheduling;
	}

	public void setScheduling(UberHealthScheduling scheduling) {
		this.scheduling = scheduling;
	}

	public UberHealthDeferredRideOptions getDeferredRideOptions() {
		return deferred_ride_options;
	}

	public void setDeferredRideOptions(UberHealthDeferredRideOptions deferred_ride_options) {
		this.deferred_ride_options = deferred_ride_options;
	}

	public static class Builder {

		private UberHealthTripEstimateParameters params;

		public Builder(UberHealthTripEstimateParameters params) {
			this.params = params;
		}

		/**
		 * Replaces any earlier pickup with a fresh address made from the two coordinates. A null
		 * coordinate fails at once with NullPointerException, before anything is changed.
		 */
		public Builder setPickup(Double latitude, Double longitude) {
			Objects.requireNonNull(latitude);
			Objects.requireNonNull(longitude);
			
			params.setPickup(new UberHealthAddress());
			params.getPickup().setLatitude(latitude);
			params.getPickup().setLongitude(longitude);
			return this;
		}
		
		public Builder setDropoff(Double latitude, Double longitude) {
			Objects.requireNonNull(latitude);
			Objects.requireNonNull(longitude);
			
			params.setDropoff(new UberHealthAddress());
			params.getDropoff().setLatitude(latitude);
			params.getDropoff().setLongitude(longitude);
			return this;
		}

		public Builder setScheduling(UberHealthScheduling scheduling) {
			params.setScheduling(scheduling);
			return this;
		}
		
		/**
		 * Overwrites any deferred ride options with new ones that carry only this day, so a second
		 * call drops the first.
		 */
		public Builder setPickupDay(Date date) {
			params.setDeferredRideOptions(UberHealthDeferredRideOptions.newBuilder()
					.setPickupDay(date).build());
			return this;
		}

		/**
		 * Returns the wrapped object rather than a copy, so later Builder calls still change it.
		 */
		public UberHealthTripEstimateParameters build() {
			Objects.requireNonNull(params.getPickup());
			Objects.requireNonNull(params.getDropoff());
			return params;
		}

	}

}
