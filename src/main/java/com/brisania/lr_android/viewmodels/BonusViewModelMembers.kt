package com.brisania.lr_android.viewmodels

import prizes.GiftPrize

/*
 * The bonuses view model's names for members that stand under other names.
 */

/** The gift card's provider: the vendor that rebate bonuses name. */
val GiftPrize.provider: String?
    get() = vendor
