// Stand-in for the Play services internal client of the service that signin.ParcelableRemoteCall
// calls: a GmsClient whose service is the u5.a_2 proxy.
package u5;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public abstract class d_2 extends GmsClient<a_2> {
    protected d_2(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, serviceId, settings, callbacks, listener);
    }
}
