/*
 * Routes a view click to one of three targets, chosen by the constructor that built the listener:
 * each constructor stores its target and a code 0, 1 or 2 in final fields, and onClick switches on
 * that code and casts the target back to its type.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmefen.easymap.interfaces.CalculatorLinkListener;
import com.welmefen.easymap.ui.PropertyFragment;
import com.welmefen.easymap.ui.WebPagesDetailActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(CalculatorLinkListener target) {
        this.action = 0;
        this.target = target;
    }

    public ActionClickListener(PropertyFragment target) {
        this.action = 1;
        this.target = target;
    }

    public ActionClickListener(WebPagesDetailActivity target) {
        this.action = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CalculatorLinkListener) this.target).goToCalculator();
                break;

            case 1:
                PropertyFragment fragment = (PropertyFragment)this.target;
                // The DIAL action opens the dialer with the fixed number filled in; the user still
                // has to place the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:+10000000000"));
                fragment.startActivity(intent);

                break;

            // Code 2 lands here, and so would any code other than 0 or 1. Back handling runs
            // first, and then finish closes the activity.
            default:
                WebPagesDetailActivity detailActivity = (WebPagesDetailActivity)this.target;
                detailActivity.onBackPressed();
                detailActivity.finish();
        }
    }
}
