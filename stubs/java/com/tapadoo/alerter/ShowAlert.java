// Stand-in for the alert library's show step: adds the alerter's alert at the top of the window's
// decor view, where it shows until its duration has passed.
package com.tapadoo.alerter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ShowAlert implements Runnable {
    private final ViewGroup decor;
    private final Alerter alerter;

    public ShowAlert(ViewGroup decor, Alerter alerter) {
        this.decor = decor;
        this.alerter = alerter;
    }

    @Override
    public void run() {
        Alert alert = alerter.alert;
        if (alert == null || alert.getParent() != null) {
            return;
        }
        decor.addView(alert, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
