package com.brisania.lr_android.ui.rooms.tiles.elite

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
