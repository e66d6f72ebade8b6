/*
 * Gson-mapped, Java-serializable wrapper for one Redemption read from the JSON key redemption; the
 * field stays reassignable.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedemptionPayload(
    @field:SerializedName(value = "redemption") var redemption: Redemption
) : Serializable {
    override fun toString(): String = "FragmentNavigatorExternalSyntheticLambda0(redemption=$redemption)"
}
