// Stand-in for the alert library's alert view: a bar with an icon, a title, a text and a row of
// buttons, laid over the window; it fades out and is removed when its duration has passed.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmefen.easymap.R;

import java.util.ArrayList;
import java.util.List;

public class Alert extends FrameLayout {
    /** The buttons shown in the alert's button row, in order. */
    public final List<Button> buttons = new ArrayList<>();

    private final LinearLayout background;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private final LinearLayout buttonRow;
    private final Runnable hide = this::hide;
    private long duration = 3000L;

    /** Inflates layoutRes into this view. */
    public Alert(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        background = findViewById(R.id.llAlertBackground);
        icon = findViewById(R.id.ivIcon);
        title = findViewById(R.id.tvTitle);
        text = findViewById(R.id.tvText);
        buttonRow = findViewById(R.id.llButtonContainer);
    }

    /** How long the alert stays, in milliseconds, before it fades out. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        icon.setVisibility(View.VISIBLE);
    }

    public void setIconColorFilter(int color) {
        icon.setColorFilter(color);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
        this.text.setVisibility(View.VISIBLE);
    }

    public void setAlertBackgroundColor(int color) {
        background.setBackgroundColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (Button button : buttons) {
            if (button.getParent() == null) {
                buttonRow.addView(button);
            }
        }
        buttonRow.setVisibility(buttons.isEmpty() ? View.GONE : View.VISIBLE);
        postDelayed(hide, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hide);
        super.onDetachedFromWindow();
    }

    private void hide() {
        animate().alpha(0f).setDuration(300L).withEndAction(new RemoveAlert(this));
    }
}
