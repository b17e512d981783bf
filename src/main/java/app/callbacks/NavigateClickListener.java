package app.callbacks;

import android.view.View;

import app.dispatch.NavHelper;

/**
 * One click listener shared by several screens. The mode only selects a branch, and every branch
 * currently does the same thing, navigating up from the view passed at construction.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;

    @Override
    public final void onClick(View view1) {
        switch (mode) {
            case 0:
            {
                // calculator screen
                NavHelper.findNavController(view).navigateUp();
                return;
            }
            case 1:
            {
                // map details screen
                NavHelper.findNavController(view).navigateUp();
                return;
            }
            case 2:
            {
                // map list screen
                NavHelper.findNavController(view).navigateUp();
                return;
            }
            default:
            {
                // property screen
                NavHelper.findNavController(view).navigateUp();
                return;
            }
        }
    }

    public NavigateClickListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
