package signin;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A registry of pending results and tasks, each with a flag, that can all be failed with a
 * {@link Status} at once.
 */
public final class PendingResultRegistry {
  // Pending tasks, each with its flag.
  public final Map<TaskCompletionSource<?>, Boolean> pendingTasks =
      Collections.synchronizedMap(new WeakHashMap<>());

  // Pending results, each with its flag.
  public final Map<BasePendingResult<?>, Boolean>
      pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Fails the registered results and tasks with the given status.
   *
   * <p>Entries whose flag is false are only failed when {@code requiresServiceLayer} is true.
   */
  public final void cancelAll(boolean requiresServiceLayer, Status status) {
    // Copy both maps under their locks, then notify outside of them.
    Map<BasePendingResult<?>, Boolean>
        pendingResultsCopy;
    // The copy is made while holding the map's own lock, as required when copying a synchronized
    // map.
    synchronized (pendingResults) {
      pendingResultsCopy = new HashMap<>(pendingResults);
    }
    Map<TaskCompletionSource<?>, Boolean>
        pendingTasksCopy;
    synchronized (pendingTasks) {
      pendingTasksCopy = new HashMap<>(pendingTasks);
    }

    // Results are notified from the copies, so listeners can change the maps without affecting
    // iteration.
    for (Map.Entry<BasePendingResult<?>, Boolean>
        entry : pendingResultsCopy.entrySet()) {
      // When requiresServiceLayer is false, only entries flagged true are failed.
      if (!requiresServiceLayer && !entry.getValue()) {
        continue;
      }
      // Entries are not removed here; results and tasks are failed but stay registered until they
      // are removed elsewhere or collected.
      entry.getKey().forceFailureUnlessReady(status);
    }
    for (Map.Entry<TaskCompletionSource<?>, Boolean>
        entry : pendingTasksCopy.entrySet()) {
      if (!requiresServiceLayer && !entry.getValue()) {
        continue;
      }
      entry.getKey().setException(new ApiException(status));
    }
  }
}
