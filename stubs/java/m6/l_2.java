// Stand-in for the Play services internal sign-in response: a version, the connection result and
// the account response.
package m6;

import com.google.android.gms.common.ConnectionResult;

public final class l_2 {
    public final int version;
    public final ConnectionResult result;
    public final Object accountResponse;

    public l_2(int version, ConnectionResult result, Object accountResponse) {
        this.version = version;
        this.result = result;
        this.accountResponse = accountResponse;
    }
}
