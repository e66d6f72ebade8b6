package o

/**
 * The signed-in user as the view models read it: the member and player ids and the day's points.
 */
data class UserProfile(
    val memberId: String? = null,
    val playerId: String? = null,
    val dailyPoints: Any? = null,
)
