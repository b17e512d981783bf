// Stand-in for the Play services internal Runnable that signin.SignInCoordinator posts to report a
// sign-in response on its handler's thread: it passes the response's result to the coordinator's
// failure callback.
package o5;

import signin.SignInCoordinator;

public final class l_2 implements Runnable {
    public final SignInCoordinator coordinator;
    public final m6.l_2 response;

    public l_2(SignInCoordinator coordinator, m6.l_2 response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.onConnectionFailed(response.result);
    }
}
