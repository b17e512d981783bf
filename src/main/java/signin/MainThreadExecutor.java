/*
 * Executor that posts each command to a Handler on the main looper, so commands run later on the
 * main thread, not inline on the caller's thread.
 */
package signin;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor which posts tasks to the main looper.
 */
public final class MainThreadExecutor implements Executor {
  public final int mode;
  public final Handler handler;

  public MainThreadExecutor() {
    this.mode = 1;
    this.handler = new h6.a_2(Looper.getMainLooper());
  }

  @Override
  public final void execute(Runnable command) {
    switch (mode) {
      case 0:
        this.handler.post(command);
        return;
      default:
        this.handler.post(command);
        return;
    }
  }
}
