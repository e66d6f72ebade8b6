/*
 * Exposes to Java, as ResultChecks, two tests on whether a StatusHolder's worker result matches
 * failure or finished.
 */
@file:JvmName("ResultChecks")

package app

/**
 * Resolved once, when this file's class initializes.
 */
val resolvedValue: String = StringResolver.resolve("")

fun checkPrimary(value: StatusHolder<Worker.WorkerResult>): Boolean {
    return isFailed(value)
}

fun checkSecondary(value: StatusHolder<Worker.WorkerResult>): Boolean {
    return isFinished(value)
}

private fun isFailed(value: StatusHolder<Worker.WorkerResult>): Boolean {
    return value.matches(Worker.WorkerResult.failure())
}

private fun isFinished(value: StatusHolder<Worker.WorkerResult>): Boolean {
    return value.matches(Worker.WorkerResult.finished())
}
