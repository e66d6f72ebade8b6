/*
 * Gson-mapped data class whose fields bind to snake_case JSON keys through `SerializedName`. Every
 * field defaults to null except `installPointSchedule`, which starts as an empty map. It extends
 * the imported `FeatureData` under the `CreationExtrasKey` alias.
 */
package o

import app.FeatureData as CreationExtrasKey
import com.google.gson.annotations.SerializedName

data class InitializerViewModelFactory(
    @field:SerializedName(value = "sub_title") @JvmField var subTitle: String? = null,
    @field:SerializedName(value = "install_point_schedule") @JvmField var installPointSchedule: HashMap<String, Int>? = hashMapOf(),
    @field:SerializedName(value = "step") @JvmField var step: Int? = null,
    @field:SerializedName(value = "title") @JvmField var title: String? = null,
    @field:SerializedName(value = "points") @JvmField var points: Int? = null,
    @field:SerializedName(value = "type") @JvmField var type: String? = null,
    @field:SerializedName(value = "activity_context") @JvmField var activityContext: CreationExtrasEmpty? = null
)
    : CreationExtrasKey<Any?>() {
    /**
     * Labels the output "OnboardingChallengeFeatureData" instead of this class's own name.
     */
    override fun toString(): String {
        return "OnboardingChallengeFeatureData(subTitle=$subTitle, installPointSchedule=$installPointSchedule, step=$step, title=$title, points=$points, type=$type, activityContext=$activityContext)"
    }
}
