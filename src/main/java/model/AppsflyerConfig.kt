/*
 * Carries the onelink value from the appsflyer configuration section.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AppsflyerConfig(@field:SerializedName(value = "onelink") @JvmField val onelink: kotlin.String? = null) : Serializable
