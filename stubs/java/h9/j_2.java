// Stand-in for the alert library's alerter (obfuscated as j_2): holds the alert being built and,
// weakly, the window's decor view it is shown in.
package h9;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class j_2 {
    /** The window decor view the alert is added to; weak so it cannot keep an activity alive. */
    public static WeakReference<ViewGroup> b;

    /** The alert. */
    public c_2 a;

    /** The caller passes null; nothing is read from it. */
    public j_2(Object unused) {
    }
}
