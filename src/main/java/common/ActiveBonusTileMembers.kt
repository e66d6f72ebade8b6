package common

import com.brisania.lr_android.helpers.BonusFactory
import o.Message

// The active bonus tile's names, written from the tile.

object MessageFilter {
    /** The message carries a bonus (helpers/BonusFactory.isBonus, the rule the message details show its bonus tile by). */
    fun isActiveBonus(message: Message?): Boolean = message != null && BonusFactory.isBonus(message)
}

/** The activity's selection state that a message's call to action hands on: the message details' listing state. */
typealias StateViewModel = o.ListingViewModel

/** The activity's permission state that a message's call to action hands on: the offer screen's selection. */
typealias PermissionViewModel = o.OfferSelectionViewModel
