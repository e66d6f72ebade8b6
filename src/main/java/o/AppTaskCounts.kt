/*
 * Holds per-type task counts mapped from JSON by Gson, plus a set of integer type codes.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppTaskCounts(
        @SerializedName("install") var installCount: Int? = null,
        @SerializedName("app_usage") var AppUsage: Int? = null,
        @SerializedName("goal") var goal: Int? = null,
        @SerializedName("purchase") var purchase: Int? =null,
        @SerializedName("ad_supported") var adSupported: Int? = null
) :Serializable {
    /**
     * No property here refers to these codes, and each code is a distinct value from 0 to 5.
     */
    companion object {
        const val TYPE_INSTALL = 0
        const val TYPE_GOAL = 1
        const val TYPE_AD_SUPPORTED =2
        const val TYPE_PURCHASE = 3
        const val TYPE_USE_TIME = 4
        const val TYPE_INITIAL_PURCHASE = 5
    }
}
