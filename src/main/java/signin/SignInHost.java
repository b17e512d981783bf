/*
 * A public no-argument subclass of q5.d_2 that adds no members.
 */
package signin;

public class SignInHost extends q5.d_2 {
	public SignInHost() {}
}
