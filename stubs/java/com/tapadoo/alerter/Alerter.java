// Stand-in for the alert library's alerter: holds the alert being built and, weakly, the window's
// decor view it is shown in.
package com.tapadoo.alerter;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class Alerter {
    /** The window decor view the alert is added to; weak so it cannot keep an activity alive. */
    public static WeakReference<ViewGroup> decorView;

    /** The alert. */
    public Alert alert;
}
