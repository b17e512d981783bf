// Stand-in for the alert library's removal step: takes the alert out of the view it was added to.
package com.tapadoo.alerter;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveAlert implements Runnable {
    private final Alert alert;

    public RemoveAlert(Alert alert) {
        this.alert = alert;
    }

    @Override
    public void run() {
        ViewParent parent = alert.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(alert);
        }
    }
}
