/*
 * Moves completion handling onto an executor. Each notification is wrapped, together with this
 * object, in a runnable and submitted, so the work runs wherever the executor runs it rather than
 * on the caller's thread. The static accessors let that runnable reach the stored callback and
 * future.
 */
package o;

import java.util.concurrent.Executor;

final class isPlayStorePossiblyUpdating implements Status {
   private final Executor executor;
   private final getRemoteResource callback;
   private final DynamiteApi future;

   public isPlayStorePossiblyUpdating(Executor executor, getRemoteResource callback, DynamiteApi future) {
      this.executor = executor;
      this.callback = callback;
      this.future = future;
   }

   static getRemoteResource getCallback(isPlayStorePossiblyUpdating updating) {
      return updating.callback;
   }

   static DynamiteApi getFuture(isPlayStorePossiblyUpdating updating) {
      return updating.future;
   }

   @Override
   public final void IconCompatParcelizer(showErrorNotification notification) {
      honorsDebugCertificates runnable = new honorsDebugCertificates(this, notification);
      this.executor.execute(runnable);
   }
}
