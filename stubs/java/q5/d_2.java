// Stand-in for GoogleApiClient as the app carries it, the base of signin.SignInHost: none of its
// members is left. (Its callback interfaces are the public GoogleApiClient ones.)
package q5;

public abstract class d_2 {
}
