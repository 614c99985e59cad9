/*
 * Builds MobileMapView3 on a plain Activity with a zoom level set through AppState's init
 * parameters, records every callback as a string and checks their order. The map comes only after
 * the main looper runs, so a camera position asked for earlier has to be kept and applied then; a
 * second move is checked the same way.
 */
package com.sellarel.jlimomapprototype.view.mainscreen.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Google Maps stand-in hands MobileMapView3 its map, and the camera moves the view asks for reach its listeners. */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    @Test
    public void mapReadyAndCameraMovesReachListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Zoom 14 from the init parameters is what the map's camera must show once ready.
        AppState.setInitParameters(activity, GsonUtils.fromJson("{\"mobileZoomLevel\":14}", Ws_InitParam.class));
        List<String> events = new ArrayList<>();
        MobileMapView3 view = new MobileMapView3(activity);
        view.setMobileMapViewCallback(new IMobileMapView.MobileMapViewCallback() {
            // Positions go into the text, so comparing the lists checks both the values and the
            // order of the events.
            public void onCameraPositionChanged(double lat, double lon) { events.add("at " + lat + "," + lon); }
            public void onStartMovingMap() { events.add("start"); }
            public void onStopMovingMap(boolean isUserMove) { events.add("stop user=" + isUserMove); }
            public void onMapLoaded() { events.add("loaded"); }
            public void setCurrentAddress(Ws_Address adr) { }
        });
        // Initialised with a null saved state.
        view.onInit(null);
        // asked before the map is ready: kept and applied when it comes
        view.setCameraPosition(40.7506, -73.9935, false);
        assertNull(view.getGoogleMap());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(view.getGoogleMap());
        assertEquals(new LatLng(40.7506, -73.9935), view.getCameraPosition());
        assertEquals(14f, view.getGoogleMap().getCameraPosition().zoom, 0.001);
        // Map loaded, then a stop marked as not by the user, then the position that was asked for
        // early.
        assertEquals(List.of("loaded", "stop user=false", "at 40.7506,-73.9935"), events);

        events.clear();
        view.setCameraPosition(40.6413, -73.7781, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(40.6413, -73.7781), view.getCameraPosition());
        // A move asked for through the view also reports no start, only the stop marked not by the
        // user and the new position.
        assertEquals(List.of("stop user=false", "at 40.6413,-73.7781"), events);
    }
}
