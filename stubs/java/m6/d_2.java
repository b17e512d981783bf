// Stand-in for the Play services internal base of sign-in callbacks, which
// signin.SignInCoordinator extends and hands to the sign-in service; none of its members is
// called.
package m6;

public abstract class d_2 {
}
