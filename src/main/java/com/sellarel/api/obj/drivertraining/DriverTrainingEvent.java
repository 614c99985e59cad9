/*
 * Records one training event for a driver: which driver, which training, when it happened and a
 * numeric event type. Instances can be filled through plain setters or through the nested Builder.
 * The Builder's build step requires all four fields to be set before it hands the object over.
 */
package com.sellarel.api.obj.drivertraining;

import com.sellarel.api.obj.driverdrugtest.DrugTestDriverId;

import java.time.Instant;
import java.util.Objects;

public class DriverTrainingEvent {
    private DrugTestDriverId driverId;
    private String trainingId;
    private Instant eventTime;
    private Integer eventType;

    /**
     * Each call starts a fresh, empty event wrapped by a new builder.
     */
    public static Builder builder() {
        return new Builder(new DriverTrainingEvent());
    }

    public DrugTestDriverId getDriverId() {
        return driverId;
    }

    public void setDriverId(DrugTestDriverId driverId) {
        this.driverId = driverId;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public Instant getEventTime() {
        return eventTime;
    }

    public void setEventTime(Instant eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public static class Builder {
        /**
         * The builder writes straight into this one instance, so build returns that same object.
         * Setter calls made through the builder after build still change it.
         */
        private DriverTrainingEvent event;

        private Builder(DriverTrainingEvent e) {
            this.event = e;
        }

        public Builder setDriverId(DrugTestDriverId driverId) {
            event.setDriverId(driverId);
            return this;
        }

        public Builder setTrainingId(String trainingId) {
            event.setTrainingId(trainingId);
            return this;
        }

        public Builder setEventTime(Instant eventTime) {
            event.setEventTime(eventTime);
            return this;
        }

        public Builder setEventType(Integer eventType) {
            event.setEventType(eventType);
            return this;
        }

        /**
         * Each requireNonNull throws NullPointerException at the first missing field, checked in
         * this order: event time, event type, driver id, training id.
         */
        public DriverTrainingEvent build() {
            Objects.requireNonNull(event.getEventTime());
            Objects.requireNonNull(event.getEventType());
            Objects.requireNonNull(event.getDriverId());
            Objects.requireNonNull(event.getTrainingId());
            return event;
        }
    }
}
