/*
 * Checks PendingResultRegistry.cancelAll against its two maps, one of pending results and one of
 * task sources, each entry paired with a boolean flag. Passing false fails only entries flagged
 * true, with the given status. Passing true then fails the rest as well.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingResultRegistryTest {

    static final class StatusResult extends BasePendingResult<Status> {
        StatusResult() {
            // Results are delivered on the main looper, which Robolectric runs on the test thread.
            super(Looper.getMainLooper());
        }

        @Override
        protected Status createFailedResult(Status status) {
            // A failed result is just the status, so isReady is enough to show that the cancel
            // reached it.
            return status;
        }
    }

    @Test
    public void cancelAllFailsFlaggedEntriesUnlessAllAreNamed() {
        PendingResultRegistry registry = new PendingResultRegistry();
        StatusResult flaggedResult = new StatusResult();
        StatusResult otherResult = new StatusResult();
        TaskCompletionSource<String> flaggedTask = new TaskCompletionSource<>();
        TaskCompletionSource<String> otherTask = new TaskCompletionSource<>();
        registry.pendingResults.put(flaggedResult, true);
        registry.pendingResults.put(otherResult, false);
        registry.pendingTasks.put(flaggedTask, true);
        registry.pendingTasks.put(otherTask, false);

        // Status 8 fails only the flagged pair: the result becomes ready and the task fails with
        // an ApiException carrying code 8, while the unflagged pair stays pending.
        registry.cancelAll(false, new Status(8));
        assertTrue(flaggedResult.isReady());
        assertEquals(8, ((ApiException) flaggedTask.getTask().getException()).getStatusCode());
        assertFalse(otherResult.isReady());
        assertFalse(otherTask.getTask().isComplete());

        // A completed task leaves the registry (RemoveOnCompleteListener); true names the rest.
        registry.pendingTasks.remove(flaggedTask);
        // With true, the unflagged entries are failed too, and they carry the new code 13.
        registry.cancelAll(true, new Status(13));
        assertTrue(otherResult.isReady());
        assertEquals(13, ((ApiException) otherTask.getTask().getException()).getStatusCode());
    }
}
