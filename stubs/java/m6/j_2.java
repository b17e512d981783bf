// Stand-in for the Play services internal sign-in request: a version and the account request.
package m6;

import s5.u_2;

public final class j_2 {
    public final int version;
    public final u_2 accountRequest;

    public j_2(int version, u_2 accountRequest) {
        this.version = version;
        this.accountRequest = accountRequest;
    }
}
