package o

import app.FeatureData as CreationExtrasKey

data class InitializerViewModelFactory(
    @field:JsonName(value = "sub_title") @JvmField var subTitle: String? = null,
    @field:JsonName(value = "install_point_schedule") @JvmField var installPointSchedule: HashMap<String, Int>? = hashMapOf(),
    @field:JsonName(value = "step") @JvmField var step: Int? = null,
    @field:JsonName(value = "title") @JvmField var title: String? = null,
    @field:JsonName(value = "points") @JvmField var points: Int? = null,
    @field:JsonName(value = "type") @JvmField var type: String? = null,
    @field:JsonName(value = "activity_context") @JvmField var activityContext: CreationExtrasEmpty? = null
)
    : CreationExtrasKey<Any?>() {
    override fun toString(): String {
        return "OnboardingChallengeFeatureData(subTitle=$subTitle, installPointSchedule=$installPointSchedule, step=$step, title=$title, points=$points, type=$type, activityContext=$activityContext)"
    }
}
