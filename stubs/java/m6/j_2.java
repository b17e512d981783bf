// Stand-in for the Play services internal sign-in request: a version and the account request.
package m6;

import com.google.android.gms.common.internal.zat;

public final class j_2 {
    public final int version;
    public final zat accountRequest;

    public j_2(int version, zat accountRequest) {
        this.version = version;
        this.accountRequest = accountRequest;
    }
}
