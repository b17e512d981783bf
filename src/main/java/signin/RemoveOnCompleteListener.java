package signin;

import android.app.Dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Either removes a completed task from its registry, or cancels and dismisses a dialog,
 * depending on which constructor was used.
 */
public final class RemoveOnCompleteListener implements OnCompleteListener {
  /**
   * Holds a PendingResultRegistry or a DialogTask, depending on the constructor, so each method
   * works only with its matching constructor.
   */
  public final Object registry;
  public final Object task;

  public RemoveOnCompleteListener(
      PendingResultRegistry registry, TaskCompletionSource completer) {
    this.registry = registry;
    this.task = completer;
  }

  /**
   * Throws ClassCastException unless the DialogTask constructor was used.
   */
  public void cleanup() {
    ((DialogTask) registry).callback.cancelDialog();
    if (((Dialog) task).isShowing()) {
      ((Dialog) this.task).dismiss();
    }
  }

  @Override
  public void onComplete(Task completedTask) {
    ((PendingResultRegistry) registry).pendingTasks.remove((TaskCompletionSource) task);
  }

  public RemoveOnCompleteListener(DialogTask dialogTask, Dialog dialog) {
    this.registry = dialogTask;
    this.task = dialog;
  }
}
