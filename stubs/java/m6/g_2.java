// Stand-in for the Play services internal sign-in service interface that
// signin.SignInCoordinator calls.
package m6;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zac;

public interface g_2 extends IInterface {
    /** Sends the sign-in request; the answer comes back through the callbacks. */
    void signIn(j_2 request, zac callbacks) throws RemoteException;
}
