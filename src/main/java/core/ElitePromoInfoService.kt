package core

/** The Elite promotion: marks the leaderboard as changed. */
interface ElitePromoInfoService {
    fun setLeaderboardChanged(changed: Boolean)
}
