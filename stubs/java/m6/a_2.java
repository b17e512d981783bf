// Stand-in for the Play services internal sign-in client: a GmsClient of the m6.g_2 service with
// its client settings (N) and session id (P).
package m6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.signin.zae;

public abstract class a_2 extends GmsClient<g_2> implements zae {
    public final ClientSettings N;
    public final Integer P;

    protected a_2(Context context, Looper looper, int serviceId, ClientSettings settings,
            Integer sessionId, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, serviceId, settings, callbacks, listener);
        this.N = settings;
        this.P = sessionId;
    }
}
