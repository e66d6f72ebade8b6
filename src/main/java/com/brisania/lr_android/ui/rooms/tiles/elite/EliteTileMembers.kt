package com.brisania.lr_android.ui.rooms.tiles.elite

import com.brisania.lr_android.viewmodels.MainViewModel
import common.FragmentEliteTileBinding
import common.ViewabilityTracker
import o.LabelView
import o.TileTextView
import o.FragmentEliteJoinedTileBinding

// The names the Elite tiles call on the activity's view model and on their bindings, joined to
// the members these hold under other names.

/** Whether the member is an Elite member: the member's elite flag, as UserManager.isPremium reads it. */
fun MainViewModel.isEliteMember(): Boolean = getMemberData().value?.elite == true

/** The Elite tile's membership variable: the flag its binding holds as enabled (the persistSession text shows only while it is set). */
fun FragmentEliteTileBinding.setIsEliteMember(isEliteMember: Boolean) = setEnabled(isEliteMember)

/** The Elite tile's viewability tracker: its binding's root (elite tile layout's logger). */
val FragmentEliteTileBinding.viewableLayout: ViewabilityTracker
    get() = logger

/** The spend text: the view elite_tile_body. */
val FragmentEliteTileBinding.spendAmountText: LabelView
    get() = iconView

/** The second gift card text: the view elite_tile_body_2. */
val FragmentEliteTileBinding.giftCardText: LabelView
    get() = titleView

/** The joined tile's message: the view elite_joined_body (the binding's titleView). */
val FragmentEliteJoinedTileBinding.messageText: TileTextView
    get() = titleView
