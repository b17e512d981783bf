/*
 * Sends the builder client's TelemetryData to the client's service in a one-way binder
 * transaction, then completes the task with null. The parcel holds the interface token, a presence
 * flag and, if present, the data.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ParcelableRemoteCall extends RemoteCallOperation {
  public final Builder builder;

  public ParcelableRemoteCall(
      Builder builder, Feature[] requiredFeatures, boolean autoResolveMissingFeatures, int minApkVersion) {
    super(requiredFeatures, autoResolveMissingFeatures, minApkVersion);
    this.builder = builder;
  }

  @Override
  public final void execute(Api.AnyClient client, TaskCompletionSource completer)
      throws RemoteException {
    // The builder's client field is read as the TelemetryData to send; it may be null.
    TelemetryData data = (TelemetryData) builder.client.n;
    BaseGmsClient gmsClient = (u5.d_2) client;
    // The service proxy supplies both the interface token and the binder to call.
    b6.a_2 proxy = (u5.a_2) gmsClient.getService();
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(proxy.c);
    // A leading 0 or 1 tells whether the data follows.
    if (data == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      data.writeToParcel(parcel, 0);
    }
    try {
      // FLAG_ONEWAY with no reply parcel returns without waiting for the service, so success here
      // means only that the transaction was sent.
      proxy.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      // Recycling in finally returns the parcel even when transact throws; the RemoteException
      // then propagates and the task is not completed here.
      parcel.recycle();
    }
    completer.setResult(null);
  }
}
