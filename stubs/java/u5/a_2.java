// Stand-in for the Play services internal proxy of the service that signin.ParcelableRemoteCall
// sends its one-way call to.
package u5;

import android.os.IBinder;

public class a_2 extends b6.a_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
