/*
 * Handles back or up buttons on several screens by popping the navigation stack one level. Every
 * mode does the same thing. The mode only separates the call sites.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.Navigation;

public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;

    @Override
    public final void onClick(View view1) {
        // The controller is looked up from the view stored at construction, and the clicked view
        // argument is ignored.
        switch (mode) {
            case 0:
            {
                // calculator screen
                Navigation.findNavController(view).navigateUp();
                return;
            }
            case 1:
            {
                // map details screen
                Navigation.findNavController(view).navigateUp();
                return;
            }
            case 2:
            {
                // map list screen
                Navigation.findNavController(view).navigateUp();
                return;
            }
            default:
            {
                // property screen
                Navigation.findNavController(view).navigateUp();
                return;
            }
        }
    }

    /**
     * The stored view must sit inside a navigation host, or findNavController throws when the
     * button is clicked.
     */
    public NavigateClickListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
