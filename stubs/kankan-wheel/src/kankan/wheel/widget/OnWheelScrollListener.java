// Stand-in for the android-wheel (kankan.wheel) widget: told when a wheel starts and stops scrolling.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
