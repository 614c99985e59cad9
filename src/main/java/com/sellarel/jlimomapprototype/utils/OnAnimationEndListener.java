/*
 * A single no-argument callback, for code that must be told an animation ended.
 */
package com.sellarel.jlimomapprototype.utils;

public interface OnAnimationEndListener {
    void onAnimationEnd();
}
