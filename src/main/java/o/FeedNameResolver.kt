/*
 * Derives a feed version string from feature flags and keeps it in a process-wide cache for
 * version comparisons. getVersionFlag reads only that cache, so it reflects whatever
 * resolveFeedName last stored.
 */
package o

import account.FeatureFlag as FeatureEntry
import com.brisania.lr_android.data.model.member.Member as FeatureSet
import core.VersionComparator

object FeedNameResolver {
    private var cachedVersion = ""

    // Built from the last character of the "home_feed" value and the "onboarding_sub_feed" value.
    fun resolveFeedName(features: ArrayList<FeatureEntry>?): String {
        // A cached value is reused unless it is empty or "n.unknown"; for example, flags "feed_8"
        // and "14" yield "8.14".
        if (cachedVersion.isNotEmpty() && cachedVersion != "n.unknown") {
            return cachedVersion
        }
        var feedVersionPre = features?.find { it.name == "home_feed" }?.value
        var feedVersionPost = features?.find { it.name == "onboarding_sub_feed" }?.value

        // If either flag is missing or empty, the cache is unchanged and its current value,
        // possibly "", is returned.
        if (!feedVersionPre.isNullOrEmpty() && !feedVersionPost.isNullOrEmpty()) {
            cachedVersion = "${feedVersionPre?.last()}.${feedVersionPost}"
        }

        return cachedVersion
    }

    fun getVersionFlag(): Int {
        // The ordering is whatever VersionComparator defines, and exactly "8.14" gives 0.
        return if (VersionComparator.compare(cachedVersion, "8.14") <= 0) 0 else 1
    }

    fun hasVersionAtLeast(features: ArrayList<FeatureEntry>?, needle: String): Boolean {
        // May fill the cache as a side effect through resolveFeedName.
        return VersionComparator.compare(resolveFeedName(features), needle) >= 0
    }

    fun hasFeature(config: FeatureSet?, needle: String): Boolean {
        return hasVersionAtLeast(config?.featureFlags, needle)
    }
}
