/*
 * Serializable wrapper for one terms-of-use acceptance, which Gson maps under the JSON key
 * terms_of_use_agreement.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import model.TermsOfUseAcceptance as TermsOfUseAgreement

data class TermsOfUseAgreementData(
    @JvmField @field:SerializedName(value = "terms_of_use_agreement") var termsOfUseAgreement: TermsOfUseAgreement
) : Serializable
