package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.welmefen.easymap.ui.HomeActivity;

/**
 * Mode 0 opens the store listing for this app's package. Every other mode closes the navigation
 * drawer at the start edge.
 */
public final class HomeActivityClickListener
        implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                // Opens the app's own store page.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            }
            default:
            {
                // The second argument requests an animated close.
                activity.drawerLayout.closeDrawer(Gravity.START, true);
                return;
            }
        }
    }

    public HomeActivityClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
