// Stand-in for the Play services internal holder of the API that signin.ParcelableRemoteCall
// calls; only its Api constant is read. Its clients (u5.d_2) are not built here.
package u5;

import com.google.android.gms.common.api.Api;

import s5.m_2;

public final class c_2 {
    public static final Api<m_2> i = new Api<>(
            "u5.c_2.API", new Api.AbstractClientBuilder<d_2, m_2>() { }, new Api.ClientKey<d_2>());

    private c_2() {
    }
}
