package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An app session (u2.AppSession): the installed app being used and the time its target usage ends.
 */
data class AppTarget(
    @JvmField val id: String? = null,
    @field:SerializedName(value = "installed_app_id") @JvmField val installedAppId: String? = null,
    @field:SerializedName(value = "target_duration") @JvmField val targetDuration: Int? = null,
    @field:SerializedName(value = "target_end_at") @JvmField val targetEndAt: String? = null,
    @field:SerializedName(value = "installed_app") @JvmField val installedApp: App? = null
) : Serializable {
    /**
     * The printed label differs from the class name, so logs show "withCreatedforInline" rather
     * than AppTarget.
     */
    override fun toString(): String =
        "withCreatedforInline(id=$id, installedAppId=$installedAppId, targetDuration=$targetDuration, targetEndAt=$targetEndAt, installedApp=$installedApp)"
}
