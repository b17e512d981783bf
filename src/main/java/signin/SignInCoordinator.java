package signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

public final class SignInCoordinator extends m6.d_2
    implements q5.d_2.a_2, q5.d_2.b_2 {
  public static final Api.a_3<? extends l6.d_2, l6.a_2>
      DEFAULT_BUILDER = l6.c_2.a;

  public final Context context;
  public final Handler handler;
  public final Api.a_3<? extends l6.d_2, l6.a_2> builder;
  public ClientCallbacks callbacks;
  public final Set<Scope> scopes;
  public final com.google.android.gms.common.internal.b_2 clientSettings;
  public l6.d_2 client;

  public SignInCoordinator(
      Context context, Handler handler, com.google.android.gms.common.internal.b_2 clientSettings) {
    this.context = context;
    this.handler = handler;
    this.clientSettings = clientSettings;
    this.scopes = clientSettings.b;
    this.builder = DEFAULT_BUILDER;
  }

  @Override
  public void onConnected(Bundle ignored) {
    m6.a_2 signInClient = (m6.a_2) this.client;
    Objects.requireNonNull(signInClient);
    com.google.android.gms.common.internal.d_2.i(this, "Expecting a valid ISignInCallbacks");
    try {
      Account account = signInClient.N.a;
      // With no account in the client settings, a placeholder account of type "com.google" is
      // used.
      if (account == null) {
        account = new Account("<<default account>>", "com.google");
      }
      GoogleSignInAccount signInAccount =
          "<<default account>>".equals(account.name) ? n5.a_2.a(signInClient.o).b() : null;
      Integer sessionId = signInClient.P;
      // Throws NullPointerException before any request is sent if no session id was set.
      Objects.requireNonNull(sessionId, "null reference");
      int sessionIdValue = sessionId;
      s5.u_2 accountRequest = new s5.u_2(account, sessionIdValue, signInAccount);
      ((m6.g_2) signInClient.v()).E(new m6.j_2(1, accountRequest), this);
    } catch (RemoteException e) {
      Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
      try {
        if (false) {
          throw (RemoteException) null;
        }
        // Report the failure to the callbacks on the handler thread.
        ConnectionResult result = new ConnectionResult(8, null);
        m6.l_2 response = new m6.l_2(1, result, null);
        handler.post(new o5.l_2(this, response));
      } catch (RemoteException e1) {
        // The original RemoteException is logged, not the one caught here.
        Log.wtf(
            "SignInClientImpl",
            "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.",
            e);
      }
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
    ((com.google.android.gms.common.internal.a_2) this.client).p();
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    ((ClientConnectionHandler) this.callbacks).reportFailure(connectionResult);
  }
}
