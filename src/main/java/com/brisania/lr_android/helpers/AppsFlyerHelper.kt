package com.brisania.lr_android.helpers

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.brisania.lr_android.data.model.member.Member

/**
 * The AppsFlyer values the start's and the recruit's view models read, on the served AppsFlyer SDK.
 * o/OnboardingChallengeStepFragment (out of the build) is its fuller form: its conversion listener,
 * which the SDK calls once started with the dev key (a hidden string there), keeps the attribution
 * data; until that listener runs the data is empty.
 */
object AppsFlyerHelper {
    private val attribution = mutableMapOf<String, Any>()

    /** The device's AppsFlyer id. */
    fun getAppsFlyerId(context: Context): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    /** The install's attribution as AppsFlyer's conversion data gave it (empty before any arrived). */
    fun getAttributionData(): Map<String, Any> = attribution

    /** The name a recruit's invitation shows for the member: the member's first name. */
    fun getDisplayName(context: Context, member: Member): String = member.firstName.orEmpty()
}
