/*
 * Wheel adapter for one slot reel. Each index maps to a drawable resource id in the given list,
 * and each item is drawn in a newly inflated slot_item row whose height is forced to the value
 * given at construction. The item count is read once, when the adapter is built, so later changes
 * to the list's size don't change getItemsCount.
 */
package slot.more.dari;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class SlotImageAdapter extends AbstractWheelAdapter {
        private ArrayList<Integer> list;
        private Context context;
        private LayoutInflater inflater;
        private int max;
        private int height;
        public SlotImageAdapter(Context context, ArrayList<Integer> list, int height) {
            this.context = context;
            this.list = list;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            max = list.size();
            this.height = height;
        }

        @Override
        public int getItemsCount() {
            TextTableJs.incrementCounter();
            return max;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            ReelCounter.getInstance().sub(6337);
            // A new row is inflated on every call, and cachedView is not reused. Passing parent
            // with attach set to false gives the row its layout params without adding it.
            View view = inflater.inflate(R.layout.slot_item, parent, false);
            // The cast requires those params to be LinearLayout params. The row's height is then
            // replaced by the fixed reel height.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            ImageView iv = view.findViewById(R.id.image);
            // list.get(index) must hold a valid drawable id. An index outside 0 to max - 1 throws.
            iv.setImageDrawable(ContextCompat.getDrawable(context, list.get(index)));
            return view;
        }
    }
