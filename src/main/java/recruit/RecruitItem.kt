package recruit

/**
 * A recruit still in progress, as RecruitViewModel.getInProgressRecruits lists it: the recruit's
 * id and first name, when the recruitment started (millis), its progress and whether its flow was
 * completed here lately.
 */
data class RecruitItem(
    val id: String?,
    val name: String?,
    val startTimeInMillis: Long?,
    val progress: Int?,
    val recent: Boolean
)
