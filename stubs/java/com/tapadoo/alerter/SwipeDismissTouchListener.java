// Stand-in for the alert library's swipe-to-dismiss touch listener: the view follows a sideways
// drag and fades; let go past a third of its width it slides out and the callback dismisses the
// alert, otherwise it slides back.
package com.tapadoo.alerter;

import android.view.MotionEvent;
import android.view.View;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    private final View view;
    private final DismissCallback callback;
    private float downX;

    public SwipeDismissTouchListener(View view, DismissCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float dx = event.getRawX() - downX;
        int width = Math.max(view.getWidth(), 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(dx);
                view.setAlpha(Math.max(0f, 1f - Math.abs(dx) / width));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > width / 3f) {
                    view.animate().translationX(Math.signum(dx) * width).alpha(0f).setDuration(200L)
                            .withEndAction(callback::onDismiss);
                    return true;
                }
                view.animate().translationX(0f).alpha(1f).setDuration(200L);
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.animate().translationX(0f).alpha(1f).setDuration(200L);
                return true;
            default:
                return false;
        }
    }
}
