package requests

/**
 * A survey notice the player could not be shown (a blackout): which opportunity and provider, during
 * which activity, for which player and device, as SurveysViewModel.reportBlackout fills it.
 */
class BlackoutReport {
    var messageBlackout: String? = null
    var messageBlackoutActivity: String? = null
    var opportunityId: String? = null
    var provider: String? = null
    var playerId: Int? = null
    var deviceId: String? = null
}
