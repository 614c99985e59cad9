package com.sellarel.jlimomapprototype.utils.anim.carmarker;

/**
 * One point of a marker animation: where the marker is, which way it points and when (ms from the
 * start of the animation) it gets there.
 */
class MarkerPosition {
    private double latitude;
    private double longitude;
    private double bearing;
    private long timeStamp;

    MarkerPosition(double latitude, double longitude, double bearing, long timeStamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.timeStamp = timeStamp;
    }

    double getLatitude() {
        return latitude;
    }

    void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    double getLongitude() {
        return longitude;
    }

    void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    double getBearing() {
        return bearing;
    }

    void setBearing(double bearing) {
        this.bearing = bearing;
    }

    long getTimeStamp() {
        return timeStamp;
    }

    void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
