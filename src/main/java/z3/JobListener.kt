package z3

/**
 * Hears how one run of a scheduled job went: onJobDone with whether it succeeded, onJobFailed when
 * the run could not be made.
 */
interface JobListener {
    fun onJobDone(job: Runnable, success: Boolean)

    fun onJobFailed()
}
