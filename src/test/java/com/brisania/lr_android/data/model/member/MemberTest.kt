/*
 * getFeedAssignment reads the passed member's flags: the home_feed value after "feed_" joined by
 * "." to onboarding_sub_feed, so "feed_b" and "2" give "b.2"; without a home_feed flag it gives
 * "???".
 */
package com.brisania.lr_android.data.model.member

import account.FeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Test

class MemberTest {
    @Test
    fun feedAssignmentJoinsTheHomeFeedLetterAndTheOnboardingSubFeed() {
        val member = Member(featureFlags = arrayListOf(
            FeatureFlag("other", "x"), FeatureFlag("home_feed", "feed_b"), FeatureFlag("onboarding_sub_feed", "2")))
        assertEquals("b.2", Member().getFeedAssignment(member))
        assertEquals("???", Member().getFeedAssignment(Member(featureFlags = arrayListOf(FeatureFlag("other", "x")))))
        assertEquals("???", Member().getFeedAssignment(Member()))
    }
}
