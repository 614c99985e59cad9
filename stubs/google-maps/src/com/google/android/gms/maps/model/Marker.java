// Stand-in for Google Maps (com.google.android.gms.maps): a marker kept in its map's marker list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * These are final here: this stub has no setZIndex or setAnchor, which the Maps SDK's Marker
     * offers.
     */
    private final float zIndex;
    private final float anchorU;
    private final float anchorV;
    private float rotation;
    private float alpha = 1f;

    /** Made by GoogleMap.addMarker, which adds it to owner; remove() takes it out again. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        zIndex = options.zIndex;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("no position");
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", rotation=" + rotation + ", alpha=" + alpha + ", zIndex=" + zIndex
                + ", anchor=" + anchorU + "/" + anchorV + ", icon=" + (icon != null) + "}";
    }
}
