/*
 * Holds the single outcome of an asynchronous task, whether result, exception or cancellation,
 * along with the callbacks waiting on it. Completion methods set the outcome once under the lock
 * and then call listenerQueue.a outside it. Registration methods wrap a callback with its
 * executor, enqueue it, and repeat that queue call if the task is already complete, so callbacks
 * added before or after completion take the same path. Continuation methods return a fresh
 * TaskImpl that is handed to the wrapper.
 */
package o;

import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends showErrorNotification<TResult> {
  /**
   * Guards isComplete, result and exception; every read and write of those three happens inside
   * it, with checkNotComplete and checkComplete relying on their callers already holding it.
   */
  private final Object lock = new Object();
  private final startResolutionForResult listenerQueue = new startResolutionForResult();
  private boolean isComplete;
  /**
   * Volatile because RemoteActionCompatParcelizer() reads it without taking the lock; it is only
   * written, together with isComplete, inside trySetCanceled.
   */
  private volatile boolean isCanceled;
  private Object result;
  private Exception exception;

  /**
   * Checks completion under the lock but releases it before calling the queue, so the lock is not
   * held while the queue runs; if the task is still pending it returns and the completion path
   * makes the call later.
   */
  private void notifyListeners() {
    synchronized (lock) {
      if (!isComplete) {
        return;
      }
    }
    listenerQueue.a(this);
  }

  /** Throws DuplicateTaskCompletionException if complete. */
  private void checkNotComplete() {
    if (isComplete) {
      throw com.google.android.gms.tasks.DuplicateTaskCompletionException.of(this);
    }
  }

  /** Fails if the task is not yet complete. */
  private void checkComplete() {
    withAdditionalSerializers.RemoteActionCompatParcelizer(isComplete, "Task is not yet complete");
  }

  /** Throws CancellationException if canceled. */
  private void checkCanceled() {
    if (isCanceled) {
      throw new java.util.concurrent.CancellationException("Task is already canceled.");
    }
  }

  /**
   * Strict completion: a second completion of any kind throws, whereas trySetResult returns false
   * instead; a null result still counts as success.
   */
  public void setResult(Object result) {
    synchronized (lock) {
      checkNotComplete();

      isComplete = true;
      this.result = result;
    }
    listenerQueue.a(this);
  }

  @Override
  public boolean IconCompatParcelizer() {
    synchronized (lock) {
      return isComplete;
    }
  }

  @Override
  public <TContinuationResult> showErrorNotification<TContinuationResult> RemoteActionCompatParcelizer(cancelAvailabilityErrorNotifications<TResult, TContinuationResult> continuation) {
    // With no executor given, continuations use getGooglePlayServicesAvailabilityRecoveryIntent.a;
    // toReturn is passed into the wrapper and returned to the caller as the dependent task.
    Executor executor = getGooglePlayServicesAvailabilityRecoveryIntent.a; TaskImpl toReturn = new TaskImpl<>();
    Scope wrapper =
        new Scope<>(executor, continuation, toReturn);
    listenerQueue.IconCompatParcelizer(wrapper);
    // Enqueueing happens before the completion check, so the wrapper is already queued whichever
    // of this call or a concurrent completion reaches listenerQueue.a.
    notifyListeners();
    return toReturn;
  }

  /**
   * Cancellation marks the task both complete and canceled, so write() reports false and read()
   * throws CancellationException; returns false without change if any outcome was already set.
   */
  public boolean trySetCanceled() {
    synchronized (lock) {
      if (isComplete) {
        return false;
      }
      isComplete = true;
      isCanceled = true;
    }
    listenerQueue.a(this);
    return true;
  }

  @Override
  public <TContinuationResult> showErrorNotification<TContinuationResult> RemoteActionCompatParcelizer(Executor executor, getRemoteResource<TResult, showErrorNotification<TContinuationResult>> continuation) {
    TaskImpl toReturn = new TaskImpl<>();
    SupportErrorDialogFragment wrapper =
        new SupportErrorDialogFragment<>(executor, continuation, toReturn);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return toReturn;
  }

  @Override
  public showErrorNotification<TResult> IconCompatParcelizer(isUserRecoverableError listener) {
    read(getGooglePlayServicesAvailabilityRecoveryIntent.a, listener);
    return this;
  }

  @Override
  public showErrorNotification<TResult> write(getErrorString listener) {
    RemoteActionCompatParcelizer(getGooglePlayServicesAvailabilityRecoveryIntent.a, listener);
    return this;
  }

  @Override
  public Exception a() {
    synchronized (lock) {
      return exception;
    }
  }

  public boolean trySetException(Exception e) {
    withAdditionalSerializers.a(e, "Exception must not be null");
    synchronized (lock) {
      if (isComplete) {
        return false;
      }
      isComplete = true;
      exception = e;
    }
    listenerQueue.a(this);
    return true;
  }

  public boolean trySetResult(Object result) {
    synchronized (lock) {
      if (isComplete) {
        return false;
      }
      isComplete = true;
      this.result = result;
    }
    listenerQueue.a(this);
    return true;
  }

  @Override
  public showErrorNotification<TResult> read(showErrorDialogFragment<? super TResult> listener) {
    IconCompatParcelizer(getGooglePlayServicesAvailabilityRecoveryIntent.a, listener);
    return this;
  }

  /**
   * Order matters: completion is checked first, then cancellation, then a stored exception is
   * wrapped in RuntimeExecutionException; only a successful task returns its result, possibly
   * null, cast unchecked to TResult.
   */
  @Override
  public TResult read() {
    synchronized (lock) {
      checkComplete();
      checkCanceled();
      if (exception != null) {
        throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
      }
      return (TResult) result;
    }
  }

  public void setException(Exception e) {
    withAdditionalSerializers.a(e, "Exception must not be null");
    synchronized (lock) {
      checkNotComplete();
      isComplete = true;
      exception = e;
    }
    listenerQueue.a(this);
  }

  @Override
  public <TContinuationResult> showErrorNotification<TContinuationResult> write(getRemoteResource<TResult, TContinuationResult> continuation) {
    return IconCompatParcelizer(getGooglePlayServicesAvailabilityRecoveryIntent.a, continuation);
  }

  @Override
  public <TContinuationResult> showErrorNotification<TContinuationResult> IconCompatParcelizer(Executor executor, getRemoteResource<TResult, TContinuationResult> continuation) {
    TaskImpl<TContinuationResult> toReturn = new TaskImpl<>();
    isPlayStorePossiblyUpdating wrapper =
        new isPlayStorePossiblyUpdating(executor, continuation, toReturn);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return toReturn;
  }

  @Override
  public showErrorNotification<TResult> RemoteActionCompatParcelizer(Executor executor, getErrorString listener) {
    UserRecoverableException wrapper = new UserRecoverableException(executor, listener);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return this;
  }

  @Override
  public <TContinuationResult> showErrorNotification<TContinuationResult> write(Executor executor, cancelAvailabilityErrorNotifications<TResult, TContinuationResult> continuation) {
    TaskImpl toReturn = new TaskImpl<>();
    Scope wrapper =
        new Scope<>(executor, continuation, toReturn);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return toReturn;
  }

  /**
   * Success means complete with neither cancellation nor exception, so a task finished via
   * setResult(null) counts as successful.
   */
  @Override
  public boolean write() {
    synchronized (lock) {
      return isComplete && !isCanceled && exception == null;
    }
  }

  @Override
  public showErrorNotification<TResult> IconCompatParcelizer(
      Executor executor, showErrorDialogFragment<? super TResult> listener) {
    AvailabilityException wrapper =
        new AvailabilityException(executor, listener);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return this;
  }

  @Override
  public showErrorNotification<TResult> IconCompatParcelizer(
      Executor executor, isGooglePlayServicesAvailable<TResult> listener) {
    ResolvableApiException wrapper = new ResolvableApiException(executor, listener);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return this;
  }

  @Override
  public showErrorNotification<TResult> RemoteActionCompatParcelizer(isGooglePlayServicesAvailable<TResult> listener) {
    ResolvableApiException wrapper = new ResolvableApiException(getGooglePlayServicesAvailabilityRecoveryIntent.a, listener);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return this;
  }

  /**
   * Example: with klass IOException.class, a stored IOException is thrown as itself, while a
   * stored IllegalStateException arrives wrapped in RuntimeExecutionException; cancellation still
   * throws CancellationException.
   */
  @Override
  public <X extends Throwable> TResult read(Class<X> klass) {
    try {
      synchronized (lock) {
        checkComplete();
        checkCanceled();
        if (klass.isInstance(exception)) {
          throw klass.cast(exception);
        }
        if (exception != null) {
          throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
        }
        return (TResult) result;
      }
    } catch (Throwable thrown) {
      // The catch covers the CancellationException, the matched exception and
      // RuntimeExecutionException alike, rethrowing each unchanged so callers see the original
      // type.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public showErrorNotification<TResult> read(
      Executor executor, isUserRecoverableError listener) {
    getStatusMessage wrapper = new getStatusMessage(executor, listener);
    listenerQueue.IconCompatParcelizer(wrapper);
    notifyListeners();
    return this;
  }

  @Override
  public boolean RemoteActionCompatParcelizer() {
    return isCanceled;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable propagates as it is;
    // the declared RuntimeException return value is never produced.
    throw (T) thrown;
  }
}
