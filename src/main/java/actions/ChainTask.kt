/*
 * Runs the tasks queued in runner.pending in order. Once a status leaves that queue empty, it
 * reports PERFORM_NEXT to its own listener, so a whole chain can act as one step elsewhere.
 */
package actions

import app.callback.ResultCallback
import ignite.aidl.IgniteServiceAPI

class ChainTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?
) : Task<Task.EmptyParams>(
    Task.EmptyParams(), service, policy
) {
    val runner = TaskRunner()

    override fun execute(listener: Task.TaskListener) {
        service?.let {
            runner.task = ChainTaskCallback(listener)
            // runNext does nothing on an empty queue, so no status is reported in that case.
            runner.runNext()
        }
    }

    class ChainTaskCallback(
        private val listener: Task.TaskListener
    ) : TaskRunner.NextCallback {
        override fun onNext() {
            listener.onStatus(Task.Status.PERFORM_NEXT)
        }
    }
}
