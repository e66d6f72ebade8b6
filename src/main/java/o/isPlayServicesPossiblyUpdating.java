/*
 * Lets a thread block until a task completes in any way. A result, an exception and a cancellation
 * all release the same one-count latch, and the outcome itself is dropped.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class isPlayServicesPossiblyUpdating<T> implements isGooglePlayServicesUid<T> {
   private final CountDownLatch latch;

   private isPlayServicesPossiblyUpdating() {
      this.latch = new CountDownLatch(1);
   }

   /**
    * The argument is ignored and only selects this constructor.
    */
   isPlayServicesPossiblyUpdating(ensurePlayServicesAvailable available) {
      this();
   }

   /**
    * Returns false if the timeout passes before any completion call.
    */
   public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
      return this.latch.await(timeout, unit);
   }

   public final void await() {
      try {
         this.latch.await();
      } catch (Throwable error) {
         // An interrupt escapes as the original InterruptedException, neither wrapped nor
         // declared.
         throw rethrow(error);
      }
   }

   @Override
   public final void trySetCancelled() {
      // Once the count is zero, further countdowns do nothing, so repeated completions have no
      // extra effect.
      this.latch.countDown();
   }

   @Override
   public final void trySetException(Exception exception) {
      this.latch.countDown();
   }

   @Override
   public final void trySetResult(T result) {
      this.latch.countDown();
   }

   // Throws the given throwable unchanged, even a checked one that is not declared.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
