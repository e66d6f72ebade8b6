/*
 * Serializable value pairing a package name with a start time; toString uses its own label.
 */
package o

import java.io.Serializable

internal data class AppUsageEntry(
    val packageName: String,
    val startTime: Long
) : Serializable {

    override fun toString(): String =
        "withResumedforInline(packageName=$packageName, startTime=$startTime)"
}
