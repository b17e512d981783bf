package signin;

/**
 * A listener registration, stored under its {@link ListenerKey}.
 */
public final class ApiResponse {
}
