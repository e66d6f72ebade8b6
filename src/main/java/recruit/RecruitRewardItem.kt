package recruit

/**
 * A completed recruit and the reward it earned, as RecruitViewModel.getCompletedRecruitItems lists
 * it: the recruit's first name, the points and the completion date shown.
 */
data class RecruitRewardItem(
    val name: String?,
    val reward: Int,
    val completedDate: String?
)
