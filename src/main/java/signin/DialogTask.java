package signin;

/**
 * A dialog's task, holding the callback whose dialog is cancelled when the task completes.
 */
public final class DialogTask {
  public final DialogLifecycleCallback callback;

  /**
   * Keeps the callback as given; completing this task cancels that callback's dialog.
   */
  public DialogTask(DialogLifecycleCallback callback) {
    this.callback = callback;
  }
}
