// Stand-in for the Play services internal base of remote service proxies: the remote binder and
// the interface descriptor that calls to it are written with.
package b6;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    /** The remote binder. */
    public final IBinder b;
    /** The interface descriptor. */
    public final String c;

    public a_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
