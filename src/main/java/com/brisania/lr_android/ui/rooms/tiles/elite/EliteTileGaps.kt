package com.brisania.lr_android.ui.rooms.tiles.elite

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.viewmodels.MainViewModel

// What the Elite tiles need and no file in the tree holds (README, "Where a job needs a value or
// rule that no file in the tree holds"): each member is declared with its callers' signature and
// throws saying so.

/**
 * The spend amount that makes a member Elite, which both Elite tiles format: no code, feature,
 * service or stand-in answer in the tree gives it.
 */
val MainViewModel.eliteSpendAmount: Int
    get() = throw IllegalStateException("the Elite spend amount is held by no file")

/**
 * The Elite tile's prize view model (the tile's second action, persistSession, writes through it):
 * no file holds it or says what it writes.
 */
class PrizeViewModel : ViewModel() {
    fun write(context: Context): Unit =
        throw IllegalStateException("the Elite tile's prize session write is held by no file")
}
