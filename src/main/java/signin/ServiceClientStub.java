/*
 * Implements Api.Client and ServiceConnection with fixed answers: no available features, no
 * scopes, a minimum APK version of 0, and neither sign-in nor Google Play services required.
 * Account and sign-out hooks do nothing. Connection state and lifecycle methods end by throwing,
 * and the remaining client methods throw AbstractMethodError.
 */
package signin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ServiceClientStub implements Api.Client, ServiceConnection {
  @Override
  public final Feature[] getAvailableFeatures() {
    // A new empty array is built on each call, so callers can treat the result as having zero
    // features.
    Feature[] arrayOfFeatures = {};
    return arrayOfFeatures;
  }

  @Override
  public final String getLastDisconnectMessage() { return null; }

  @Override
  public final boolean requiresSignIn() { return false; }

  @Override
  public final boolean requiresGooglePlayServices() { return false; }

  @Override
  public final boolean isConnected() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean isConnecting() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }

  /**
   * 0 means the client imposes no minimum APK version.
   */
  @Override
  public final int getMinApkVersion() { return 0; }

  /**
   * Ignores the accessor and scopes; no remote service is requested.
   */
  @Override
  public final void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}

  /**
   * No sign-out work is done, and the callbacks are never invoked.
   */
  @Override
  public final void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {}

  @Override
  public final void disconnect(String reason) {
    Thread.currentThread();
    throw null;
  }

  /**
   * Binder connect and disconnect events are not handled and end by throwing.
   */
  @Override
  public final void onServiceDisconnected(ComponentName component) {
    throw null;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    throw null;
  }

  /**
   * requireNonNull on a null literal throws NullPointerException with the message "null reference"
   * before the next line runs.
   */
  @Override
  public final String getEndpointPackageName() {
    Objects.requireNonNull(null, "null reference");
    throw null;
  }

  @Override
  public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
    Thread.currentThread();
    throw null;
  }

  /**
   * The app's copy of this client has none of the methods below; calling one fails as a missing
   * method does.
   */
  @Override
  public final Intent getSignInIntent() { throw new AbstractMethodError(); }

  @Override
  public final IBinder getServiceBrokerBinder() { throw new AbstractMethodError(); }

  @Override
  public final void disconnect() { throw new AbstractMethodError(); }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    throw new AbstractMethodError();
  }

  @Override
  public final boolean providesSignIn() { throw new AbstractMethodError(); }

  @Override
  public final boolean requiresAccount() { throw new AbstractMethodError(); }

  @Override
  public final Feature[] getRequiredFeatures() { throw new AbstractMethodError(); }
}
