package i3

import com.google.gson.annotations.SerializedName

/**
 * The missing-points form's report (MissingPointsSubmitter): the installed app, the activity
 * picked, whether it is a boost goal's event or the offer's app, and the screenshot in Base64.
 */
class MissingPointsReport(
    @SerializedName("installed_app_id") val installedAppId: String?,
    @SerializedName("offer_id") val offerId: String?,
    @SerializedName("bonus_id") val bonusId: String?,
    @SerializedName("activity") val activity: String?,
    @SerializedName("goal_event") val goalEvent: Boolean,
    @SerializedName("offer") val offer: Boolean,
    @SerializedName("screenshot") val screenshot: String?
) {
    /** The report's answer: its ticket, and "ticket_created", or "points_awarded" with the points. */
    class Answer(@SerializedName("result") val result: String?, @SerializedName("points") val points: Int?, @SerializedName("ticket_id") val ticket: String?)
}
