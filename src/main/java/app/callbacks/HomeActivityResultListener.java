/*
 * Handles the result of an in-app update query and starts an immediate update flow when the mode's
 * condition holds. Mode 0 resumes an immediate update that the app already triggered and that is
 * still in progress. Any other mode starts one only when an update is available and the immediate
 * type is allowed. Both paths launch through the activity's updateManager with asset pack deletion
 * allowed and the same request code. The flow's outcome is therefore delivered to the activity's
 * result handling under that code.
 */
package app.callbacks;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.welmefen.easymap.ui.HomeActivity;

public final class HomeActivityResultListener
        implements OnSuccessListener {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
            {
                AppUpdateInfo info = (AppUpdateInfo) result;
                // No isUpdateTypeAllowed check here, because the in-progress state already refers
                // to an immediate flow.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE);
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
                AppUpdateInfo info = (AppUpdateInfo) result;
                // Both conditions must hold. For example, an available update that permits only
                // the flexible type does nothing.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                    try {
                        AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE);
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
