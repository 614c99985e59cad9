/*
 * Declares what a map view offers to the screen that hosts it. The host forwards lifecycle events
 * to it: init with saved state, resume, pause, destroy, low memory and save state. It also exposes
 * drawing operations for cars, routes, address markers and an ETA marker, plus camera, padding and
 * click control. Events flow back through a MobileMapViewCallback registered with
 * setMobileMapViewCallback. DEFAULT_CALLBACK gives every callback an empty body.
 */
package com.sellarel.jlimomapprototype.view.mainscreen.mapview;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.List;

public interface IMobileMapView {
  /**
   * Events a map view reports to its listener: the camera position as latitude and longitude, the
   * start and stop of map movement (with a flag telling whether the user caused it), completion of
   * map loading, and an address to treat as current.
   */
  public interface MobileMapViewCallback {
    void onCameraPositionChanged(double lat, double lon);

    void onStartMovingMap();

    void onStopMovingMap(boolean isUserMove);

    void onMapLoaded();

    void setCurrentAddress(Ws_Address adr);

  }

  /**
   * Listener whose methods all have empty bodies, so any event delivered to it has no effect; it
   * can be registered when no real listener is wanted.
   */
  MobileMapViewCallback DEFAULT_CALLBACK = new MobileMapViewCallback() {
    @Override
    public void onCameraPositionChanged(double lat, double lon) {

    }

    @Override
    public void onStartMovingMap() {

    }

    @Override
    public void onStopMovingMap(boolean isUserMove) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void setCurrentAddress(Ws_Address adr) {

    }
  };


  GoogleMap getGoogleMap();

  void onSaveViewState(Bundle outState);

  void onInit(Bundle savedInstanceState);

  void onResumeView();

  void onPauseView();

  void onDestroyView();

  void onLowMemoryView();

  void addCarsToAnimate(List<Ws_CarInfo> carsList);

  void resetData(String logInfo);

  void setAnchorLocationToShowClosestCars(LatLng geoPoint);

  void setGoogleMapPadding(int left, int top, int right, int bottom);

  void setCarClassIdFilter(String carClassId);

  void drawPathOnMapView(List<LatLng> addressPoints);

  void drawAddressMarkersOnMap(List<Ws_Address> pointsList);

  void clearListOfAddressMarkers();

  void drawMarkerOnMap(LatLng point, MobileMapView3.MapMarkerType markerType, int resId);

  void setMapBottomPadding(int bottomPaddingInPx);

  /**
   * The third argument receives the finish or cancel notification of this camera animation.
   */
  void animateCamera(CameraUpdate cameraUpdate, int animationDuration, GoogleMap.CancelableCallback mobileMapView);

  boolean removeETAMarker();

  void cleanAllMapMarkers();

  boolean isPathOnMap();

  boolean isETAOnMap();

  void setClickable(boolean pState);

  boolean isMovingByUser();

  void setMobileMapViewCallback(MobileMapViewCallback mobileMapViewCallback);

  boolean isMapMoving();

  void setCameraPosition(double lat, double lon, boolean animated);

  LatLng getCameraPosition();

  void setShowCarsOnMap(boolean b);

  void setShowOneCar(boolean b);
}
