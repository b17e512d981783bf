// Stand-in for the alert library's removal step (obfuscated as h_2): takes the alert out of the
// view it was added to.
package h9;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class h_2 implements Runnable {
    private final c_2 alert;

    /** The caller passes null as the second argument; nothing is read from it. */
    public h_2(c_2 alert, Object unused) {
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
