/*
 * Checks that the two remote-call wrappers complete a TaskCompletionSource the same way in three
 * cases: success, a RemoteException and a runtime exception. Each helper wraps the run helper in
 * one kind of call, executes it with a shared context and returns the task. A RemoteException
 * reaches the task as an ApiException with status 19 and a message of the form "RemoteException:
 * <message>". Any other exception reaches the task as the same object.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallTest {

    /**
     * One context, built with null, is shared by every call in these tests.
     */
    private static final d_2<?> CONTEXT = new d_2<>(null);

    /** Throws {@code failure} when there is one, else completes with "done". */
    private static void run(Exception failure, TaskCompletionSource<String> completer)
            throws RemoteException {
        if (failure instanceof RemoteException) {
            throw (RemoteException) failure;
        }
        if (failure != null) {
            // run declares only RemoteException, so any other failure given here must be
            // unchecked; the cast rethrows it as it is.
            throw (RuntimeException) failure;
        }
        completer.setResult("done");
    }

    private static Task<String> unary(Exception failure) throws Exception {
        TaskCompletionSource<String> completer = new TaskCompletionSource<>();
        RemoteCallOperation<Api.AnyClient, String> operation =
                new RemoteCallOperation<Api.AnyClient, String>(null, false, 0) {
                    @Override
                    public void execute(Api.AnyClient client, TaskCompletionSource<String> c)
                            throws RemoteException {
                        run(failure, c);
                    }
                };
        // ApiException::new is the factory the call uses to build the exception from a failure
        // status; the test later reads the status code from it.
        new UnaryRemoteCall<>(0, operation, completer, ApiException::new).execute(CONTEXT);
        return completer.getTask();
    }

    private static Task<String> result(Exception failure) throws Exception {
        TaskCompletionSource<String> completer = new TaskCompletionSource<>();
        new RemoteResultCall<String>(0, completer) {
            @Override
            public void doExecute(d_2<?> context) throws RemoteException {
                // Completes the same source this helper returns, so a failure thrown here can only
                // reach the task through the wrapper.
                run(failure, completer);
            }

            @Override
            public boolean requiresAutoResolve(d_2<?> context) {
                return false;
            }

            @Override
            public Feature[] getFeatures(d_2<?> context) {
                return null;
            }

            // Left empty: no registry takes part here, and completion is checked only through the
            // task.
            @Override
            public void registerCompletion(PendingResultRegistry registry, boolean completeNow) {
            }
        }.execute(CONTEXT);
        return completer.getTask();
    }

    @Test
    public void unaryRemoteCallCompletesItsTask() throws Exception {
        assertEquals("done", unary(null).getResult());
        ApiException converted = (ApiException) unary(new RemoteException("gone")).getException();
        // Both the code 19 and the message prefix come from the wrapper's conversion, because the
        // operation threw a plain RemoteException.
        assertEquals(19, converted.getStatusCode());
        assertEquals("RemoteException: gone", converted.getStatus().getStatusMessage());
        IllegalStateException error = new IllegalStateException();
        // assertSame shows that a runtime failure is passed to the task unwrapped.
        assertSame(error, unary(error).getException());
    }

    @Test
    public void remoteResultCallCompletesItsTask() throws Exception {
        assertEquals("done", result(null).getResult());
        ApiException converted = (ApiException) result(new RemoteException("gone")).getException();
        assertEquals(19, converted.getStatusCode());
        assertEquals("RemoteException: gone", converted.getStatus().getStatusMessage());
        IllegalStateException error = new IllegalStateException();
        assertSame(error, result(error).getException());
    }
}
