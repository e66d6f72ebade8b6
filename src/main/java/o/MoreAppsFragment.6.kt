package o

import android.graphics.PointF
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.AppsFlyerLib

interface MoreAppsFragment {
    suspend fun backdateInstallsAndActions(
        app_id: String = AppsFlyerLib.IconCompatParcelizer(),
        geo: String = GeoProvider.geo(),
        timezone: String = UserInfoProvider.timeZoneId(),
        user_id: Int = UserInfoProvider.userId(),
        install_id: String = InstallInfo.read(),
        platform: String = "android",
        user_token: String = HourlyPrizeTileFragment.read(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        // string literal decoded at runtime
        package_id: String = (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), 19373 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), it)
        }[0] as String).intern()
    ): Boolean
    suspend fun resetInstallsAndActions(
        app_id: String = AppsFlyerLib.IconCompatParcelizer(),
        geo: String = GeoProvider.geo(),
        timezone: String = UserInfoProvider.timeZoneId(),
        user_id: Int = UserInfoProvider.userId(),
        install_id: String = InstallInfo.read(),
        platform: String = "android",
        user_token: String = HourlyPrizeTileFragment.read(),
        source: String="rewarded-play",
        ad_network: String="rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), 19373 - (ViewConfiguration.getWindowTouchSlop() shr 8), it)
        }[0] as String).intern()
    ): Boolean
    suspend fun createNewChallengeGroup(
        increaseChallengeNum: Boolean,
        app_id: String = AppsFlyerLib.IconCompatParcelizer(),
        geo: String = GeoProvider.geo(),
        timezone: String = UserInfoProvider.timeZoneId(),
        user_id: Int = UserInfoProvider.userId(),
        install_id: String = InstallInfo.read(),
        platform: String = "android",
        user_token: String = HourlyPrizeTileFragment.read(),
        source: String="rewarded-play",
        ad_network: String="rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19373, it)
        }[0] as String).intern()
    ): NewChallengeGroupResponse
    suspend fun createNewSpiralChallenge(
        groupId: String,
        challengeId: String,
        increaseChallengeNum: Boolean,
        app_id: String = AppsFlyerLib.IconCompatParcelizer(),
        geo: String = GeoProvider.geo(),
        timezone: String = UserInfoProvider.timeZoneId(),
        user_id: Int = UserInfoProvider.userId(),
        install_id: String = InstallInfo.read(),
        platform: String = "android",
        user_token: String = HourlyPrizeTileFragment.read(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), 19373 - ExpandableListView.getPackedPositionGroup(0L), it)
        }[0] as String).intern()
    ): MoreAppsChallengeResponse
    suspend fun getSpiralChallenge(
        groupId: String,
        challengeId: String,
        spiralId: String,
        geo: String = GeoProvider.geo(),
        app_id: String = AppsFlyerLib.IconCompatParcelizer(),
        timezone: String = UserInfoProvider.timeZoneId(),
        user_id: Int = UserInfoProvider.userId(),
        install_id: String = InstallInfo.read(),
        platform: String = "android",
        user_token: String = HourlyPrizeTileFragment.read(),
        source: String = "rewarded-play",
        ad_network: String = "rewarded-play",
        app_version: String = "12.11.1",
        package_id: String = (arrayOfNulls<Any>(1).also {
            val length = PointF.length(0.0f, 0.0f)
            decodeString(
                charArrayOf(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19373,
                it
            )
        }[0] as String).intern()
    ): MoreAppsChallengeResponse
}
