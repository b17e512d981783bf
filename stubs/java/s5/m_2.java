// Stand-in for the Play services internal options type of the API that signin.ParcelableRemoteCall
// calls.
package s5;

import com.google.android.gms.common.api.Api;

public final class m_2 implements Api.ApiOptions {
}
