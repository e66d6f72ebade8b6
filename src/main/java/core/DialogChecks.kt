/*
 * Top-level entry point that hands the decision straight to DialogPolicy.shouldShow.
 */
@file:JvmName("DialogChecks")

package core

fun shouldShow(e: RequestException, requestCallback: RequestCallback): Boolean {
    return DialogPolicy.shouldShow(e, requestCallback)
}
