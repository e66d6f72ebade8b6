package actions

/**
 * TaskRunner manages the task queue and acts as the [Task.TaskListener] of the running task.
 *
 * If the [status][Task.Status.FINISH] or the [status][Task.Status.ERROR] is passed, all pending
 * tasks are released and the queue is cleared.
 * If the [status][Task.Status.PERFORM_NEXT] is passed, the current task is released and removed
 * from the queue and the next task is executed.
 * Once the queue is empty, [NextCallback.onNext] is called.
 */
class TaskRunner(
    var task: NextCallback? = null
) : Task.TaskListener {
    /**
     * The head is the running task; it stays queued until it reports a status.
     */
    val pending = ArrayList<Task<*>>()

    override fun onStatus(status: Task.Status) {
        when (status) {
            Task.Status.FINISH, Task.Status.ERROR -> {
                for (task in pending) {
                    task.service = null
                    task.policy = null
                    task.tokenProvider = null
                }
                pending.clear()
            }
            Task.Status.PERFORM_NEXT -> {
                // Only the head, the task that just reported, is detached; the new head then
                // starts with this runner as its listener.
                pending.removeFirstOrNull()?.let {
                    it.service = null
                    it.policy = null
                    it.tokenProvider = null
                }
                pending.firstOrNull()?.execute(this)
            }
        }
        // FINISH and ERROR always empty the queue, so onNext fires after them too.
        if (pending.isEmpty()) {
            task?.onNext()
        }
    }

    /**
     * Starts the head without removing it; on an empty queue nothing runs and onNext is not
     * called.
     */
    public fun runNext() {
        pending.firstOrNull()?.execute(this)
    }

    interface NextCallback {
        fun onNext()
    }
}
