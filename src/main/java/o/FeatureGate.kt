package o

import com.brisania.lr_android.data.model.member.Member

/**
 * The TLC view model's feed-version gate, written from its caller (TileRewardViewModel): whether the
 * signed-in user's feed is at least [version], as VersionChecker.isVersionAtLeast reads it from the
 * member's flags. The user comes through BaseViewModel's hidden-string dispatch, so no call gets here
 * yet; a user that is not a member has no feed flags and is not eligible.
 */
object FeatureGate {
    fun isEnabled(user: Any?, version: String): Boolean =
        (user as? Member)?.let { VersionChecker.isVersionAtLeast(it, version) } ?: false
}
