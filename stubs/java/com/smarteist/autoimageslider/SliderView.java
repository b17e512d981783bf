// Stand-in for the image slider library's SliderView: shows its adapter's pages one at a time and,
// once auto cycling is started with startAutoCycle(), moves to the next page on a main-thread
// timer.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private static final int AUTO_CYCLE_DIRECTION_LEFT = 0;
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 1;
    /** Time each page stays before the next one is shown while cycling. */
    private static final long CYCLE_INTERVAL_MS = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::showNextPage;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(false);
        }
    };
    private SliderViewAdapter adapter;
    /**
     * This stub has only one page view, rebound in place for each position, and touch input never
     * moves pages. The library's SliderView pages through a ViewPager, which the user can also
     * swipe.
     */
    private SliderViewAdapter.ViewHolder holder;
    private SliderAnimations transformation;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean forward = true;
    private boolean cycling;
    private int position;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderTransformAnimation(SliderAnimations transformation) {
        this.transformation = transformation;
    }

    /** 0 goes back, 1 goes forward, 2 goes forward to the last page and back to the first. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    /** Starts auto cycling. */
    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        removeAllViews();
        holder = null;
        position = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(observer);
        }
        showPage(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(cycle);
        if (cycling && isAttachedToWindow()) {
            handler.postDelayed(cycle, CYCLE_INTERVAL_MS);
        }
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (direction == AUTO_CYCLE_DIRECTION_LEFT) {
                position = (position - 1 + count) % count;
            } else if (direction == AUTO_CYCLE_DIRECTION_RIGHT) {
                position = (position + 1) % count;
            } else { // 2: back and forth
                if (position >= count - 1) {
                    forward = false;
                } else if (position <= 0) {
                    forward = true;
                }
                position += forward ? 1 : -1;
            }
            showPage(true);
        }
        schedule();
    }

    @SuppressWarnings("unchecked")
    private void showPage(boolean animate) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            position = 0;
            if (holder != null) {
                holder.itemView.setVisibility(View.GONE);
            }
            return;
        }
        position = Math.min(Math.max(position, 0), count - 1);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        holder.itemView.setVisibility(View.VISIBLE);
        adapter.onBindViewHolder(holder, position);
        // Only the flip is animated here, and only on timer steps. The library applies its page
        // transformer to every page change, swipes included.
        if (animate && transformation == SliderAnimations.HORIZONTALFLIPTRANSFORMATION) {
            holder.itemView.setRotationY(90f);
            holder.itemView.animate().rotationY(0f).setDuration(400L);
        }
    }
}
