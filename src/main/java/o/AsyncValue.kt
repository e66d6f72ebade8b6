/*
 * Runs the callable once on the background executor when constructed, storing its return value in
 * result and counting down the latch whether the call returns or throws.
 */
package o

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class AsyncValue<T>(callable: Callable<T>) {
    private var result: T? = null
    private var latch: CountDownLatch? = null

    init {
        latch = CountDownLatch(1)
        AppExecutors.backgroundExecutor()
            .execute(FutureTask {
                try {
                    result = callable.call()
                } finally {
                    latch?.countDown()
                }
            })
    }
}
