/*
 * Drives the sign-in step once the sign-in client connects. onConnected builds an account request
 * from the client's settings and session id and sends it to the sign-in service, passing this
 * coordinator as the callback. A RemoteException is instead reported as an INTERNAL_ERROR result
 * posted to the handler. Suspension disconnects the client, and a connection failure is forwarded
 * to the callbacks. client and callbacks must be assigned before these callbacks run.
 */
package signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.zac;
import com.google.android.gms.signin.zad;
import com.google.android.gms.signin.zae;

import java.util.Objects;
import java.util.Set;

public final class SignInCoordinator extends zac
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  /**
   * Every instance uses this shared builder; the constructor takes no other.
   */
  public static final Api.AbstractClientBuilder<? extends zae, SignInOptions>
      DEFAULT_BUILDER = zad.zac;

  public final Context context;
  public final Handler handler;
  public final Api.AbstractClientBuilder<? extends zae, SignInOptions> builder;
  /**
   * Must be a ClientConnectionHandler when a connection fails, or the cast in onConnectionFailed
   * throws ClassCastException.
   */
  public ClientCallbacks callbacks;
  public final Set<Scope> scopes;
  public final ClientSettings clientSettings;
  /**
   * Must be set before onConnected, or requireNonNull there throws.
   */
  public zae client;

  public SignInCoordinator(
      Context context, Handler handler, ClientSettings clientSettings) {
    this.context = context;
    this.handler = handler;
    this.clientSettings = clientSettings;
    // Read once from the settings at construction, so later changes to the settings are not picked
    // up.
    this.scopes = clientSettings.getRequiredScopes();
    this.builder = DEFAULT_BUILDER;
  }

  @Override
  public void onConnected(Bundle ignored) {
    m6.a_2 signInClient = (m6.a_2) this.client;
    Objects.requireNonNull(signInClient);
    Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
    try {
      Account account = signInClient.N.getAccount();
      if (account == null) {
        // With no account in the settings, a placeholder named "<<default account>>" of type
        // "com.google" is used.
        account = new Account("<<default account>>", "com.google");
      }
      // A saved GoogleSignInAccount is loaded only for the placeholder account; an explicit
      // account sends null.
      GoogleSignInAccount signInAccount =
          "<<default account>>".equals(account.name)
              ? Storage.getInstance(signInClient.getContext()).getSavedDefaultGoogleSignInAccount()
              : null;
      Integer sessionId = signInClient.P;
      // The session id must already be set on the client, or this throws before any request is
      // sent.
      Objects.requireNonNull(sessionId, "null reference");
      int sessionIdValue = sessionId;
      zat accountRequest = new zat(account, sessionIdValue, signInAccount);
      ((m6.g_2) signInClient.getService()).signIn(new m6.j_2(1, accountRequest), this);
    } catch (RemoteException e) {
      Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
      try {
        if (false) {
          throw (RemoteException) null;
        }
        // Report the failure to the callbacks on the handler thread.
        ConnectionResult result = new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null);
        m6.l_2 response = new m6.l_2(1, result, null);
        // The failure result is delivered through the handler, so the callback runs on the
        // handler's thread rather than inside this catch.
        handler.post(new o5.l_2(this, response));
      } catch (RemoteException e1) {
        Log.wtf(
            "SignInClientImpl",
            "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.",
            e);
      }
    }
  }

  /**
   * Suspension is not waited out; the sign-in client is disconnected at once.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    ((BaseGmsClient) this.client).disconnect();
  }

  /**
   * Failures are not handled here; they are passed on unchanged.
   */
  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    ((ClientConnectionHandler) this.callbacks).reportFailure(connectionResult);
  }
}
