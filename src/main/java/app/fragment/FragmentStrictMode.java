/*
 * Groups a violation listener interface with a Policy that holds one listener; the private
 * constructor stops instances of the outer class.
 */
package app.fragment;

/**
 * The policy a fragment violation is reported to.
 */
public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    public interface OnViolationListener {
        void onViolation(FragmentViolation violation);
    }

    public static final class Policy {
        public final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }
}
