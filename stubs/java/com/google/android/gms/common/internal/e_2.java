// Stand-in for the Play services internal parcelable that signin.ParcelableRemoteCall sends in its
// one-way call; only Parcelable's own members are called.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface e_2 extends Parcelable {
}
