/*
 * Gson-mapped feature data carrying an optional elite flag read from the serialized "elite" key.
 */
package common

import app.FeatureData
import com.google.gson.annotations.SerializedName

public data class EliteInfo(
    @JvmField @field:SerializedName(value = "elite") public var elite: Boolean? = null
) : FeatureData<Any?>() {
    override fun toString(): String = "viewModelFactory(elite=$elite)"
}
