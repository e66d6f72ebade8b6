package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.viewmodels.MainViewModel
import common.currencyOfCountry

/*
 * What the gift cards list (ui/rooms/GiftCardListFragment) reads from its shared activity view model
 * (common.SharedViewModel, the activity's MainViewModel), written from the list's calls.
 */

/** The list's shared state, copied once per view creation: whether the activity is loading. */
fun MainViewModel.currentState(): Boolean = getLoading().get()

/** The extras the list's cards go to the adapter with: the currency code of the member's home country. */
val MainViewModel.cardExtras: String
    get() = currencyOfCountry(getHomeCountry().ifEmpty { null })
