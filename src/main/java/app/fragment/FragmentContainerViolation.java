/*
 * Builds a fragment strict-mode violation for one of two cases: a fragment reused under an earlier
 * ID, or a fragment added to an unsuitable container. The message text names the fragment and
 * either that ID or the container.
 */
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerViolation extends FragmentViolation {
    public FragmentContainerViolation(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    }

    public FragmentContainerViolation(Fragment fragment, ViewGroup container, int containerState) {
        super(fragment, FragmentContainerViolation.containerMessage(fragment, container, containerState));
    }

    /**
     * containerState 1 gives the not-a-FragmentContainerView message, after a null check on
     * container. Any other value, such as 0 or 2, gives the <fragment> tag message.
     */
    private static String containerMessage(Fragment fragment, ViewGroup container, int containerState) {
        return switch (containerState) {
            default -> "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
            case (1) -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
                yield "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            }
        };
    }
}
