/*
 * Base unchecked exception for fragment strict-mode violations, carrying the offending fragment
 * alongside its message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends RuntimeException {
    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
