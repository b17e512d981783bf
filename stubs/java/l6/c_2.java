// Stand-in for the Play services internal holder of the default sign-in client builder that
// signin.SignInCoordinator uses. Its clients (m6.a_2) are not built here.
package l6;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

public final class c_2 {
    public static final Api.AbstractClientBuilder<d_2, SignInOptions> a =
            new Api.AbstractClientBuilder<d_2, SignInOptions>() { };

    private c_2() {
    }
}
