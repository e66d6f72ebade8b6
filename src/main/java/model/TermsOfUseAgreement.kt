/*
 * Terms-of-use agreement mapped by Gson to the snake-case keys shown, with every field nullable
 * and null by default.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only timestamp is var, so it alone can be set after construction; the other five fields are
 * fixed once built.
 */
data class TermsOfUseAgreement(
    @JvmField @field:SerializedName(value = "agreement") val agreement: String? = null,
    @JvmField @field:SerializedName(value = "jurisdiction") val jurisdiction: String? = null,
    @JvmField @field:SerializedName(value = "locale") val locale: String? = null,
    @JvmField @field:SerializedName(value = "url") val url: String? = null,
    @JvmField @field:SerializedName(value = "version") val version: Int? = null,
    @JvmField @field:SerializedName(value = "timestamp") var timestamp: String? = null
) : Serializable {

    override fun toString(): String {
        return "ViewModelProviderNewInstanceFactoryCompanion(agreement=" + agreement + ", jurisdiction=" + jurisdiction +
            ", locale=" + locale + ", url=" + url + ", version=" + version + ", timestamp=" + timestamp + ")"
    }
}
