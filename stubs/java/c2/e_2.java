// Stand-in for the Play services internal call object that signin.RemoteCallOperation.Builder keeps:
// it carries the data that the call sends.
package c2;

public final class e_2 {
    /** The data the call sends. */
    public final Object n;

    public e_2(Object data) {
        this.n = data;
    }
}
