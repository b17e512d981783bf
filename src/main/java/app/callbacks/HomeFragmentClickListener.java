/*
 * Dispatches the home screen's buttons by mode. Mode 0 opens the drawer through the fragment's
 * drawer listener. Mode 1 opens a share chooser with a fixed text. Mode 2 opens
 * WebPagesDetailActivity with a title and link. Mode 3 navigates to the calculator, and any other
 * mode navigates to the property screen. Arrow cases do not fall through, so each click runs
 * exactly one branch.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welmefen.easymap.R;
import com.welmefen.easymap.ui.HomeFragment;
import com.welmefen.easymap.ui.WebPagesDetailActivity;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                fragment.drawerListener.openDrawer();
            }
            case 1 -> {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Easy Map");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Checkout how easy it is to find new homes and properties on Easymap  Download now at https://play.google.com/store/apps/details?id=com.example.easymap");
                    // Wrapping the send intent in a chooser lets the user pick the target app.
                    fragment.startActivity(Intent.createChooser(intent, "Share with :"));
                } catch (Exception e) {
                    Toast.makeText(fragment.requireActivity(), "Sorry, \nCannot share please try again later", Toast.LENGTH_SHORT).show();
                }
            }
            case 2 -> {
                // The title and link travel as string extras named "title" and "link" for the
                // detail activity to read.
                fragment.startActivity(new Intent(fragment.getContext(), WebPagesDetailActivity.class).putExtra("title", "Land Conversion Calculator")
                        .putExtra("link", "https://portal.example/admin/calculator.php"));
            }
            case 3 -> {
                // Navigation uses action ids from the fragment's graph, with no arguments or
                // options.
                fragment.navController.navigate(R.id.action_HomeFragment_to_calculatorFragment, null, null);
            }
            default -> {
                fragment.navController.navigate(R.id.action_HomeFragment_to_propertyFragment, null, null);
            }


        }
    }

    public HomeFragmentClickListener(HomeFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
