/*
 * Creates the map marker for one car and wraps it in an AnimationItem. Three candidate icons, each
 * scaled to a height of 40 dp in pixels, are loaded: a per-request override, a class-specific icon
 * and the generic one. The first non-null icon is used in that order. The marker is placed at the
 * car's previous position and bearing and faded in. The item then receives the marker and
 * callback, and finally the current carInfo through updateAndAnimate.
 */
package com.sellarel.jlimomapprototype.utils.anim.carmarker;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.car.Ws_CarInfo;

public class AnimationItemFactory {
    public static final String TAG = AnimationItemFactory.class.getName();

    private AnimationItemFactory() {}
    
    public static AnimationItem getAnimationItem(Context context, Ws_CarInfo carInfo, GoogleMap googleMap, String carClassCd, boolean animate, AnimatorItemCallback animatorItemCallback) {
        AnimationItem animationItem = new AnimationItem(googleMap);

        Bitmap icon = IconUtils.loadIcon(context,
                "car_marker.png", 0, (int) DisplayUtils.dp2pixel(context, 40),
                IconUtils.ScaleMode.BY_HEIGHT);

        // The file name comes from the two-argument getCarClassIconName, so it follows the init
        // parameters' delux mapping rather than the plain class code.
        Bitmap carClassIcon = IconUtils.loadIcon(context, AnimationItemUtils.getCarClassIconName(carInfo.getCarClass(), context), 0,
                (int) DisplayUtils.dp2pixel(context, 40),
                IconUtils.ScaleMode.BY_HEIGHT);

        Bitmap carClassIconOverride = null;
	    // The override is loaded only when a class code is passed and the init parameters enable
	    // overriding; otherwise it stays null and drops out of the icon choice below.
	    if (carClassCd != null && AppState.getInitParameters(context).isOverrideCarMarkerIcon()) {
		    carClassIconOverride = IconUtils.loadIcon(context, AnimationItemUtils.getCarClassIconName(carClassCd), 0,
				    (int) DisplayUtils.dp2pixel(context, 40),
				    IconUtils.ScaleMode.BY_HEIGHT);
	    }

	    double prevLat = 0, prevLng = 0, prevBear = 0;
        // If either previous coordinate is exactly 0, the current position and bearing are used
        // instead. For example, prevLat 40.7 with prevLng 0 takes getLat, getLng and getBearing,
        // so a car with no recorded earlier point starts where it is.
        if (carInfo.getPrevLat() != 0 && carInfo.getPrevLng() != 0) {
	        prevLat = carInfo.getPrevLat();
	        prevLng = carInfo.getPrevLng();
	        prevBear = carInfo.getPrevBearing();
        } else {
	        prevLat = carInfo.getLat();
	        prevLng = carInfo.getLng();
	        prevBear = carInfo.getBearing();
        }

	    // The anchor 0.5/0.5 centres the icon on the position, so the rotation turns the icon
	    // around the car's point.
	    Marker marker = googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(carClassIconOverride != null ? carClassIconOverride : (carClassIcon != null ? carClassIcon : icon)))
			    .position(new LatLng(prevLat,
					    prevLng)).anchor(0.5f, 0.5f)
                .rotation((float) (prevBear)));

	    MarkerAnimation.fadeMarkerIn(marker);

        animationItem.setMarker(marker);
        animationItem.setAnimatorItemCallback(animatorItemCallback);

        // Runs after the marker and callback are attached, because updateAndAnimate works on this
        // item with the car's current data.
        animationItem.updateAndAnimate(carInfo, animate);

        return animationItem;
    }
}
