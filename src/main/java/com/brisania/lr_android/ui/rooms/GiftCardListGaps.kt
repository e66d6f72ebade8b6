package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What the gift cards list (ui/rooms/GiftCardListFragment) reads from its shared activity view model
 * (common.SharedViewModel, the activity's MainViewModel) that no file in the tree holds: no view
 * model, service or comment says what the list's shared state is or which extras (the currency code
 * its rows show) go with its cards. Declared with the list's signatures; a job that reaches them
 * stops here.
 */

/** The list's shared state, copied once per view creation. */
fun MainViewModel.currentState(): Boolean =
    throw IllegalStateException("the gift cards list's shared state is held by no file")

/** The extras the list's cards go to the adapter with (the currency code of its rows). */
val MainViewModel.cardExtras: String
    get() = throw IllegalStateException("the gift cards list's card extras are held by no file")
