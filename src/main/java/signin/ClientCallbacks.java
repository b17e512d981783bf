package signin;

/**
 * The callbacks that a {@link SignInCoordinator} reports to.
 */
public interface ClientCallbacks {
}
