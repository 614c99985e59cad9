/*
 * Reports soft-keyboard show and hide events by watching global layout changes of an activity's
 * content view. Each caller listener is paired with one OnGlobalLayoutListener wrapper kept in a
 * concurrent map. Registering the same listener again reuses that wrapper, and removal looks the
 * wrapper up in the map to detach it.
 */
package com.sellarel.jlimomapprototype.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyboardUtils {

    /**
     * Keyed by the caller's listener. A wrapper stays here, along with the views it references,
     * until removeKeyboardVisibilityListener is called for that listener.
     */
    private static Map<KeyboardVisibilityListener, ViewTreeObserver.OnGlobalLayoutListener> listenerMap = new ConcurrentHashMap<>();

    /*
     * Registers a callback that is called when the keyboard visibility has changed
     */
    public static void setKeyboardVisibilityListener(Activity activity, final KeyboardVisibilityListener keyboardVisibilityListener) {
        final View contentView = activity.findViewById(android.R.id.content);

        // A listener that was registered before has its existing wrapper added again, which keeps
        // the wrapper's last known open state.
        if (listenerMap.containsKey(keyboardVisibilityListener)) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(listenerMap.get(keyboardVisibilityListener));
        } else {
            ViewTreeObserver.OnGlobalLayoutListener genericListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                private boolean alreadyOpen;

                private final Rect rect = new Rect();

                @Override
                public void onGlobalLayout() {

                    contentView.getWindowVisibleDisplayFrame(rect);
                    // keyboardHeight is the part of the content view that lies below the visible
                    // frame. Example: a content view 1800 px high with a visible frame 1000 px
                    // tall gives 800, which counts as shown.
                    int keyboardHeight = contentView.getHeight() - (rect.bottom - rect.top);

                    // More than 100 px hidden below the visible frame counts as an open keyboard
                    boolean isShown = keyboardHeight > 100;

                    // Only transitions are reported. The first layout with the keyboard closed
                    // matches the initial false and is not reported.
                    if (isShown == alreadyOpen) {
                        return;
                    }

                    alreadyOpen = isShown;
                    keyboardVisibilityListener.onKeyboardVisibilityChanged(isShown);
                }
            };

            listenerMap.put(keyboardVisibilityListener, genericListener);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(genericListener);
        }
    }

    /**
     * Detaches the wrapper and forgets it. A listener that was never registered is ignored. The
     * old removal method is used below API 16, where the newer one does not exist.
     */
    public static void removeKeyboardVisibilityListener(Activity activity,
                                                        final KeyboardVisibilityListener keyboardVisiblityListener) {
        if (listenerMap.containsKey(keyboardVisiblityListener)) {
            ViewTreeObserver.OnGlobalLayoutListener genericListener = listenerMap
                    .get(keyboardVisiblityListener);

            if (genericListener != null) {
                final View contentView = activity.findViewById(android.R.id.content);
                if (Build.VERSION.SDK_INT >= 16) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(genericListener);
                } else {
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(genericListener);
                }

                listenerMap.remove(keyboardVisiblityListener);
            }
        }
    }

    /*
     * Receives keyboard visibility changes
     */
    public interface KeyboardVisibilityListener {
        public void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

}
