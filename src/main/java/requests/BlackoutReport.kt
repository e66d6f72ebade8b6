package requests

/**
 * A survey blackout report, as SurveysViewModel.reportBlackout fills it: the blackout flag ("y")
 * and activity, the survey opportunity and provider, the player and the device.
 */
class BlackoutReport {
    var messageBlackout: String? = null
    var messageBlackoutActivity: String? = null
    var opportunityId: String? = null
    var provider: String? = null
    var playerId: Int? = null
    var deviceId: String? = null
}
