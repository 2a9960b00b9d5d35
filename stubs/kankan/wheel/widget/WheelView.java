// A small working replacement for the kankan wheel widget, which no registry serves: a column of
// the adapter's cells with the current item in the middle row, turned frame by frame on the main
// looper.
package kankan.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class WheelView extends LinearLayout {

    private static final long FRAME_TIME = 50;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbstractWheelAdapter viewAdapter;
    private int visibleItems = 5;
    private boolean cyclic;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        showItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showItems();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        showItems();
    }

    public void setVertical(boolean vertical) {
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Any index is wrapped into [0, getItemsCount()).
     */
    public void setCurrentItem(int index) {
        currentItem = wrap(index);
        showItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Turns the wheel by itemsToScroll items over time ms, a frame every FRAME_TIME ms.
     */
    public void scroll(final int itemsToScroll, final int time) {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
        final int from = currentItem;
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = Math.min(SystemClock.uptimeMillis() - start, time);
                setCurrentItem(from + (int) (itemsToScroll * elapsed / Math.max(time, 1)));
                if (elapsed < time) {
                    handler.postDelayed(this, FRAME_TIME);
                } else {
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
            }
        });
    }

    /**
     * Shows the current item in the middle row and its neighbours above and below it; rows past
     * the ends wrap round when cyclic and stay empty otherwise.
     */
    private void showItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        for (int row = -visibleItems / 2; row < visibleItems - visibleItems / 2; row++) {
            int index = cyclic ? wrap(currentItem + row) : currentItem + row;
            if (index >= 0 && index < count) {
                addView(viewAdapter.getItem(index, null, this));
            }
        }
    }

    private int wrap(int index) {
        int count = viewAdapter.getItemsCount();
        return (index % count + count) % count;
    }
}
