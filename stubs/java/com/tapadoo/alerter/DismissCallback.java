// Stand-in for the alert library's swipe-dismiss callback: removes the alert once it has been
// swiped away.
package com.tapadoo.alerter;

public final class DismissCallback {
    private final Alert alert;

    public DismissCallback(Alert alert) {
        this.alert = alert;
    }

    public void onDismiss() {
        new RemoveAlert(alert).run();
    }
}
