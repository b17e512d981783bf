// Stand-in for the image slider library's adapter: gives SliderView its page count and builds and
// fills the page views, and tells the slider to redraw when the data changes.
package com.smarteist.autoimageslider;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private final DataSetObservable observers = new DataSetObservable();

    public abstract int getCount();

    /** Builds a page view for the slider; parent is the slider itself. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Fills a page view with the item at position. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Makes every slider showing this adapter draw its current page again. */
    public void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    void registerObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
