package model

import java.io.Serializable

/**
 * Every field is nullable with a default, so an agreement lacking any key still builds; timestamp
 * is the only mutable field.
 */
data class TermsOfUseAgreement(
    @JvmField @field:JsonName(name = "agreement") val agreement: String? = null,
    @JvmField @field:JsonName(name = "jurisdiction") val jurisdiction: String? = null,
    @JvmField @field:JsonName(name = "locale") val locale: String? = null,
    @JvmField @field:JsonName(name = "url") val url: String? = null,
    @JvmField @field:JsonName(name = "version") val version: Int? = null,
    @JvmField @field:JsonName(name = "timestamp") var timestamp: String? = null
) : Serializable {

    override fun toString(): String {
        return "ViewModelProviderNewInstanceFactoryCompanion(agreement=" + agreement + ", jurisdiction=" + jurisdiction +
            ", locale=" + locale + ", url=" + url + ", version=" + version + ", timestamp=" + timestamp + ")"
    }
}
