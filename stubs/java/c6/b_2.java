// Stand-in for the Play services internal parcel helper whose flag signin.ParcelableRemoteCall
// reads before writing its data: parcelables are written with no flags.
package c6;

public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
