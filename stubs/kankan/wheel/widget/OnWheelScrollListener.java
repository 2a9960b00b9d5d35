// Part of a small working replacement for the kankan wheel widget, which no registry serves.
package kankan.wheel.widget;

/**
 * Told when a wheel starts turning and when it stops.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
