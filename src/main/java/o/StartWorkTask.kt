/*
 * A Runnable that, when run, passes the stored controller and optional runtime extras to
 * processor.startWork.
 */
package o

import androidx.work.WorkerParameters

class StartWorkTask(
    private val processor: WorkProcessor,
    private val checkRef: LifecycleController,
    private val runnable: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        processor.startWork(checkRef, runnable)
    }
}
