/*
 * Record exposing a count and a timestamp on top of BaseRecord.
 */
package o

interface GetTargetFragmentUsageViolation : BaseRecord {
    val count: Int
    val timestamp: Long
}
