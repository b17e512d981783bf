// Stand-in for the alert library's show step (obfuscated as i_2): adds the alerter's alert at the
// top of the window's decor view, where it shows until its duration has passed.
package h9;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class i_2 implements Runnable {
    private final ViewGroup decor;
    private final j_2 alerter;

    public i_2(ViewGroup decor, j_2 alerter) {
        this.decor = decor;
        this.alerter = alerter;
    }

    @Override
    public void run() {
        c_2 alert = alerter.a;
        if (alert == null || alert.getParent() != null) {
            return;
        }
        decor.addView(alert, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
