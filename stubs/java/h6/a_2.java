// Stand-in for the Play services internal Handler subclass that signin.MainThreadExecutor posts
// through.
package h6;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends Handler {
    public a_2(Looper looper) {
        super(looper);
    }
}
