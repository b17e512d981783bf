/*
 * Supplies text-only slides to the image slider library. setItems replaces the contents of items
 * and asks the slider to refresh, getCount reports the list size, and each bound slide shows its
 * SliderItem's title in the slider_text view.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.SliderItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    public List<SliderItem> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Clears and then copies, so the adapter keeps its own list rather than the caller's;
     * notifyDataSetChanged must follow so the slider redraws with the new count.
     */
    public void setItems(List<SliderItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        viewHolder.titleView.setText(items.get(position).getTitle());
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public TextView titleView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.slider_text);
        }
    }

}
