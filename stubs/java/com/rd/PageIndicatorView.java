// Stand-in for the page indicator library's PageIndicatorView: draws one dot per page in a row,
// the selected page's dot in a stronger colour and larger.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final int DOT_COLOR = Color.parseColor("#9E9E9E");
    private static final int SELECTED_DOT_COLOR = Color.parseColor("#D32F2F");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Here the attribute set only reaches View; the library's PageIndicatorView also reads its own
     * attributes from it, such as count, radius and colours, which this stub ignores in favour of
     * fixed colours, a 4dp radius and an 8dp gap.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float big = radius * 1.5f;
        int width = (int) Math.ceil(count * 2 * radius + Math.max(count - 1, 0) * gap + 2 * (big - radius))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * big) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float big = radius * 1.5f;
        float rowWidth = count * 2 * radius + Math.max(count - 1, 0) * gap;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selection;
            paint.setColor(selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(x, y, selected ? big : radius, paint);
            x += 2 * radius + gap;
        }
    }
}
