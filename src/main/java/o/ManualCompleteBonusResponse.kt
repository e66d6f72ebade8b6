package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of EngageService.manualCompleteBonus: its success flag, the one field its callers
 * (viewmodels/apps/AppViewModel, o.PackageVerificationViewModel) read.
 */
class ManualCompleteBonusResponse(
    @field:SerializedName(value = "success")
    val success: Boolean? = null,
) : Serializable
