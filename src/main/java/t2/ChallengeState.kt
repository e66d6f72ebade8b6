package t2

import o.ViewTreeViewModelKt

/**
 * The installed app's challenges as viewmodels/apps/AppViewModel.buildChallengeState splits them:
 * still active, completed, and the app's initial purchase (apart from both lists).
 */
data class ChallengeState(
    val activeChallenges: List<ViewTreeViewModelKt>,
    val completedChallenges: List<ViewTreeViewModelKt>,
    val initialPurchase: ViewTreeViewModelKt?
)
