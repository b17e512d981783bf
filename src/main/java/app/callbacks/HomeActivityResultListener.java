package app.callbacks;

import android.content.IntentSender;

import app.tasks.SuccessCallback;
import app.update.UpdateInfo;
import app.update.UpdateOptions;

import com.welmefen.easymap.ui.HomeActivity;

/**
 * Both modes start an update flow with type 1, allowing asset pack deletion and using request code
 * 10001. Results are therefore told apart by that code in the activity.
 */
public final class HomeActivityResultListener
        implements SuccessCallback {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
            {
                UpdateInfo info = (UpdateInfo) result;
                // Mode 0 resumes an update only when the availability value is 3.
                if (info.updateAvailability == 3) {
                    try {
                        UpdateOptions.Builder builder = UpdateOptions.newBuilder(1);
                        builder.setAllowAssetPackDeletion(true);
                        activity.updateManager.startUpdateFlowForResult(info, activity, builder.build(), 10001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default:
            {
                UpdateInfo info = (UpdateInfo) result;
                // The other mode starts an update only when the availability value is 2 and an
                // update intent exists for type 1 options. A missing intent means the flow cannot
                // be launched.
                if (info.updateAvailability == 2 && info.getUpdateIntent(UpdateOptions.newBuilder(1).build()) != null) {
                    try {
                        UpdateOptions.Builder builder = UpdateOptions.newBuilder(1);
                        builder.setAllowAssetPackDeletion(true);
                        activity.updateManager.startUpdateFlowForResult(info, activity, builder.build(), 10001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    public HomeActivityResultListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
