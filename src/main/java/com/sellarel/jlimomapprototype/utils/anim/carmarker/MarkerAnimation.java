/*
 * Fades a map marker's alpha with a ValueAnimator. Fading in runs from 0 to 1 over 320 ms; fading
 * out runs from 1 to 0 over 100 ms and removes the marker when it reaches 0.
 */
package com.sellarel.jlimomapprototype.utils.anim.carmarker;

import com.google.android.gms.maps.model.Marker;
import com.nineoldandroids.animation.ValueAnimator;

public class MarkerAnimation {
    static String TAG = MarkerAnimation.class.getName();

    public static void fadeMarkerIn(final Marker marker) {
        //default alpha 1.0
        ValueAnimator alphaAnimation = ValueAnimator.ofFloat(0, 1);

        alphaAnimation.setDuration(320);

        // Each animation frame writes the interpolated value straight into the marker's alpha.
        alphaAnimation.addUpdateListener(animation -> marker.setAlpha((float) animation.getAnimatedValue()));
        alphaAnimation.start();
    }

    public static void fadeMarkerOut(final Marker marker) {
        ValueAnimator alphaAnimation = ValueAnimator.ofFloat(1, 0);

        alphaAnimation.setDuration(100);

        alphaAnimation.addUpdateListener(animation -> {
            marker.setAlpha((float) animation.getAnimatedValue());
            // The animator's last frame delivers the end value 0 exactly, so removal happens once,
            // at the end of the fade.
            if ((Float) animation.getAnimatedValue() == 0) {
                marker.remove();
            }
        });
        alphaAnimation.start();
    }
}
