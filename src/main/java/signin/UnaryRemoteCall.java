/*
 * Runs a RemoteCallOperation against the context's client and routes its outcome into one
 * TaskCompletionSource. Failures are turned into exceptions through an ExceptionFactory.
 * registerCompletion records the task in a PendingResultRegistry and removes it once the task
 * completes. requiresAutoResolve and getFeatures pass on the operation's own settings.
 */
package signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * An {@link ApiCall} that executes a {@link RemoteCallOperation} on the client and completes the
 * given {@link TaskCompletionSource} with the result.
 *
 * @param <ResultT> The Task API result type.
 */
public final class UnaryRemoteCall<ResultT> extends ApiCallBase {
  public final RemoteCallOperation<Api.AnyClient, ResultT> remoteCall;
  public final TaskCompletionSource<ResultT> completer;
  /**
   * Decides which exception type callers see for a failed Status, both here and in onFailure.
   */
  public final ExceptionFactory exceptionConverter;

  public UnaryRemoteCall(
      int callType,
      RemoteCallOperation<Api.AnyClient, ResultT> remoteCall,
      TaskCompletionSource<ResultT> completer,
      ExceptionFactory exceptionConverter) {
    super(callType);

    this.completer = completer;
    this.remoteCall = remoteCall;
    this.exceptionConverter = exceptionConverter;

    // Best-effort write calls (type 2) must not auto-resolve missing features.
    if (callType == 2 && remoteCall.autoResolve) {
      // autoResolve is true only when the operation had non-null features and asked for it, so a
      // type 2 call built with null features is accepted.
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should "
          + "auto-resolve missing features.");
    }
  }

  @Override
  public void execute(com.google.android.gms.common.api.internal.d_2<?> context)
      throws DeadObjectException {
    try {
      // Field b of the context is the client handed to the operation, which completes the task
      // itself on success.
      remoteCall.execute(context.b, completer);
    } catch (DeadObjectException e) {
      // Unlike RemoteResultCall, the task is not failed here; it is left for whoever handles the
      // rethrown exception.
      throw e;

    } catch (RemoteException e) {
      // Converted through the factory, e.g. a RemoteException becomes a REMOTE_EXCEPTION status
      // and then the factory's exception.
      completer.setException(exceptionConverter.getException(ApiCall.toStatus(e)));

    } catch (RuntimeException e) {
      completer.setException(e);
    }
  }

  @Override
  public void registerCompletion(PendingResultRegistry registry, boolean force) {
    TaskCompletionSource<ResultT> completer = this.completer;
    // The flag is stored as the entry's value; cancelAll with requiresServiceLayer false fails
    // only entries stored with true.
    registry.pendingTasks.put(completer, force);
    Task<ResultT> task = completer.getTask();
    // The listener removes this completer from pendingTasks, so completed tasks are not failed
    // again by a later cancelAll.
    RemoveOnCompleteListener listener = new RemoveOnCompleteListener(registry, completer);
    Objects.requireNonNull(task);
    // The removal runs on the main thread, not on the thread that completes the task.
    Executor executor = TaskExecutors.MAIN_THREAD;
    // Once the task completes, it is removed from the registry.
    task.addOnCompleteListener(executor, listener);
  }

  @Override
  public boolean requiresAutoResolve(com.google.android.gms.common.api.internal.d_2<?> context) {
    // Reflects the flag computed when the operation was built, which is false whenever its
    // features were null.
    return remoteCall.autoResolve;
  }

  @Override
  public Feature[] getFeatures(com.google.android.gms.common.api.internal.d_2 context) {
    return remoteCall.features;
  }

  @Override
  public void onFailure(Status status) {
    completer.setException(exceptionConverter.getException(status));
  }

  @Override
  public void onError(Exception error) {
    completer.setException(error);
  }
}
