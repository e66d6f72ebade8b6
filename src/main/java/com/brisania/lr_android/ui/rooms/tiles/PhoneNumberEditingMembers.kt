package com.brisania.lr_android.ui.rooms.tiles

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.viewmodels.MainViewModel
import common.MergeAccountsViewModel
import o.Country

/*
 * What the phone number editing tile calls on its two activity view models under names they do not
 * have: the phone-account view model (common.MergeAccountsViewModel) and the activity's member holder
 * (MainViewModel, which the tile imports as its analytics view model, as the phone number tile reads
 * its status from it).
 */

/** The member's phone number, as the phone number tile reads it (AuthorizationViewModel.profileLiveData). */
val MergeAccountsViewModel.phone: String?
    get() = state.phoneNumber

/**
 * The device country's row in Country (the last row when it is none of them): the phone number
 * tile's rule (AuthorizationViewModel.getDefaultCountryIndex).
 */
fun MergeAccountsViewModel.countryIndex(): Int {
    val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
    return Country.entries.firstOrNull { it.name == locale?.country }?.ordinal ?: Country.entries.lastIndex
}

/** The number's longest length for a country: the phone number tile's rule (AuthorizationViewModel.getPhoneNumberLength). */
fun MergeAccountsViewModel.phoneLength(isoCode: String): Int = if (isoCode == Country.AU.isoCode) 12 else 14

/** The member whose phone verification status picks the tile's screen. */
fun MainViewModel.verificationState(): Member = profile()
