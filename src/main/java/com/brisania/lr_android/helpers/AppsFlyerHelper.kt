package com.brisania.lr_android.helpers

import android.content.Context
import com.brisania.lr_android.data.model.member.Member
import o.OnboardingChallengeStepFragment

/**
 * The AppsFlyer values the start's and the recruit's view models read: the device's id and the
 * attribution that o.OnboardingChallengeStepFragment's conversion listener keeps (the SDK calls it
 * once started with the dev key, a hidden string there; until it runs the attribution is empty).
 */
object AppsFlyerHelper {
    /** The device's AppsFlyer id. */
    fun getAppsFlyerId(context: Context): String? = OnboardingChallengeStepFragment.getAppsFlyerUid(context)

    /** The install's attribution as AppsFlyer's conversion data gave it (empty before any arrived). */
    fun getAttributionData(): Map<String, Any> = OnboardingChallengeStepFragment.getAttribution()

    /** The name a recruit's invitation shows for the member: the member's first name. */
    fun getDisplayName(context: Context, member: Member): String = member.firstName.orEmpty()
}
