// Stand-in for the Play services internal sign-in client type (the client that
// signin.SignInCoordinator connects).
package l6;

import com.google.android.gms.common.api.Api;

public interface d_2 extends Api.Client {
}
