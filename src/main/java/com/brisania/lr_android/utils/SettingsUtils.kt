package com.brisania.lr_android.utils

import com.brisania.lr_android.data.model.member.Member
import o.VersionChecker

/**
 * Whether the member's feed shows offers' fill images: from feed version 8.15 on, the version
 * the offers' twin view model (o.OfferViewModel) checks before it preloads them.
 */
object SettingsUtils {
    fun isEnabled(member: Member): Boolean = VersionChecker.isVersionAtLeast(member, "8.15")
}
