package model

import java.io.Serializable

/**
 * Every field is nullable with a default, so an agreement lacking any key still builds; timestamp
 * is the only mutable field.
 */
data class TermsOfUseAgreement(
    @JvmField @field:JsonName(value = "agreement") val agreement: String? = null,
    @JvmField @field:JsonName(value = "jurisdiction") val jurisdiction: String? = null,
    @JvmField @field:JsonName(value = "locale") val locale: String? = null,
    @JvmField @field:JsonName(value = "url") val url: String? = null,
    @JvmField @field:JsonName(value = "version") val version: Int? = null,
    @JvmField @field:JsonName(value = "timestamp") var timestamp: String? = null
) : Serializable {

    override fun toString(): String {
        return "ViewModelProviderNewInstanceFactoryCompanion(agreement=" + agreement + ", jurisdiction=" + jurisdiction +
            ", locale=" + locale + ", url=" + url + ", version=" + version + ", timestamp=" + timestamp + ")"
    }
}
