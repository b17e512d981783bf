// Stand-in for the Play services internal account request that signin.SignInCoordinator sends:
// the account, the session id and the saved sign-in account.
package s5;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class u_2 {
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public u_2(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
