package o

import com.brisania.lr_android.data.model.member.Member
import core.VersionComparator

/**
 * Version checks of the home feed, as its callers make them: the tile factory asks whether the
 * member's feed (o.FeedNameResolver, from the home_feed and onboarding_sub_feed flags) is at least a
 * version, the earn room whether the installed app version meets one.
 */
class VersionChecker {
    companion object {
        fun isVersionAtLeast(config: Member, version: String): Boolean =
            FeedNameResolver.hasFeature(config, version)

        fun meetsVersion(installedVersion: String, version: String): Boolean =
            VersionComparator.compare(installedVersion, version) >= 0
    }
}
