package signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ServiceClientStub implements Api.Client, ServiceConnection {
  @Override
  public final Feature[] h() {
    // A new empty array is returned on each call.
    Feature[] arrayOfFeatures = {};
    return arrayOfFeatures;
  }

  @Override
  public final String j() { return null; }

  @Override
  public final boolean l() { return false; }

  @Override
  public final boolean e() { return false; }

  @Override
  public final boolean b() {
    // The methods that throw here fail with a NullPointerException on every call.
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean g() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final Set<Scope> c() { return Collections.emptySet(); }

  @Override
  public final int f() { return 0; }

  /**
   * Both of these methods do nothing.
   */
  @Override
  public final void m(s5.e_2 accessor, Set<Scope> scopes) {}

  @Override
  public final void a(com.google.android.gms.common.internal.a_2.e_2 callbacks) {}

  @Override
  public final void disconnect(String reason) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void onServiceDisconnected(ComponentName component) {
    throw null;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    throw null;
  }

  @Override
  public final String i() {
    // Always throws NullPointerException with the message "null reference".
    Objects.requireNonNull(null, "null reference");
    throw null;
  }

  @Override
  public final void k(com.google.android.gms.common.internal.a_2.c_2 callbacks) {
    Thread.currentThread();
    throw null;
  }
}
