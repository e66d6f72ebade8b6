/*
 * Declares a contract exposing a string key and a handler taking a getPreviousFragmentId value.
 */
package o

interface RetainInstanceUsageViolation {
    fun getKey(): String
    fun handleEvent(fragmentId: getPreviousFragmentId)
}
