/*
 * Runs one in-app review request over a bound service. execute gets the ReviewService from the
 * client's connection and calls requestInAppReview with the package name, fresh extras and a
 * ReviewRequestCallback that is given completionSource.
 */
package o;

import android.os.RemoteException;

final class RequestReviewTask
  extends TaskRunnable
{
  final InAppReviewClient reviewManager;
  final TaskResultHolder completionSource;

  RequestReviewTask(InAppReviewClient client, TaskResultHolder taskSource, TaskResultHolder resultSource)
  {
    super(taskSource);
    reviewManager = client;
    completionSource = resultSource;
  }
  
  @Override
  public final void execute()
  {
    try
    {
      InAppReviewClient manager = reviewManager;
      ((ReviewService)manager.serviceConnection.getService()).requestInAppReview(InAppReviewClient.packageNameOf(manager), ReviewBundles.createExtras(), new ReviewRequestCallback(manager, completionSource, InAppReviewClient.packageNameOf(manager)));
      return;
    }
    catch (RemoteException e)
    {
      InAppReviewClient.logger().logError(e, "error requesting in-app review for %s", new Object[] { InAppReviewClient.packageNameOf(reviewManager) });
      // A RemoteException is logged with the package name, and completionSource fails with a
      // RuntimeException that wraps it, so waiters still get a result.
      completionSource.trySetException(new RuntimeException(e));
    }
  }
}
