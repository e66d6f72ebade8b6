package api

import com.google.gson.annotations.SerializedName
import model.TermsOfUseAcceptance
import java.io.Serializable

/**
 * The body that agrees to a terms-of-use version for a player: the acceptance under
 * "terms_of_use_agreement".
 */
class TermsAcceptedRequest(
    @field:SerializedName("terms_of_use_agreement") val termsOfUseAgreement: TermsOfUseAcceptance
) : Serializable
