package com.brisania.lr_android.helpers

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage

/**
 * The start's attribution state (InitializationViewModel): the member the install's attribution
 * belongs to, and the attribution status flags the start sets and clears, kept in the app's storage.
 */
class AttributionHelper(context: Context) {
    private val storage = SharedPreferencesStorage(context)

    /** Names the member (by player id) as the AppsFlyer customer of this install. */
    fun updateMember(member: Member) {
        AppsFlyerLib.getInstance().setCustomerUserId(member.playerId?.toString())
    }

    /** Sets the status flags given. */
    fun updateAttributionStatus(status: Int) {
        storage.putInt(KEY_STATUS, storage.getInt(KEY_STATUS, 0) or status)
    }

    /** Clears the status flags given. */
    fun resetAttributionStatus(status: Int) {
        storage.putInt(KEY_STATUS, storage.getInt(KEY_STATUS, 0) and status.inv())
    }

    private companion object {
        const val KEY_STATUS = "attribution_status"
    }
}
