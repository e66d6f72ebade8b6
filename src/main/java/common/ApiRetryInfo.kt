/*
 * Immutable record of a named API's retry attempts, retry count and status, with equality and
 * hashing based on all four fields.
 */
package common

public class ApiRetryInfo (
    @JvmField val retryAttempts: Int,
    @JvmField val retriesCount: Int,
    @JvmField val apiName: String,
    @JvmField val status: String
){
    /**
     * Folds the four fields with multiplier 31 in the same order equals compares them, so objects
     * that compare equal also hash equally.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * retryAttempts + retriesCount) + apiName.hashCode()) + status.hashCode()
    override fun toString(): String = "apiName='$apiName' retryAttempts=$retryAttempts, retriesCount=$retriesCount, status='$status')"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiRetryInfo

        if (retryAttempts != other.retryAttempts) return false
        if (retriesCount != other.retriesCount) return false
        if (apiName != other.apiName) return false
        if (status != other.status) return false

        return true
    }

    companion object
}
