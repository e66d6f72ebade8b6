package com.brisania.lr_android.ui.rooms.apps

import android.widget.ScrollView
import androidx.fragment.app.FragmentContainerView
import app.HourlyPrizeScreenBinding
import com.brisania.lr_android.viewmodels.MainViewModel
import common.getString
import o.LabelView
import o.ScreenContainerLayout
import o.ShimmerLayout

// The names the hourly prize screen calls on its binding and on its activity view model, joined to
// the members they hold under other names. The binding's views pair with the concrete binding
// (o.HourlyPrizeScreenBinding) by the ids it maps them from.

/** hourly_prize_desc_textview: "every hour we select ...". */
val HourlyPrizeScreenBinding.subtitleView: LabelView
    get() = quaternaryShortcut

/** max_entries_hourly_prize_tv. */
val HourlyPrizeScreenBinding.maxEntriesView: LabelView
    get() = quinaryShortcut

/** previous_user_tv: the previous winner's name. */
val HourlyPrizeScreenBinding.winnerNameView: LabelView
    get() = senaryShortcut

/** entry_count_hourly_prize_tv. */
val HourlyPrizeScreenBinding.entryCountView: LabelView
    get() = tertiaryShortcut

/** time_left_hourly_prize_tv. */
val HourlyPrizeScreenBinding.countdownView: LabelView
    get() = septenaryShortcut

/** dev_menu_hourly_prize: the debug entry-event picker. */
val HourlyPrizeScreenBinding.entryButton: LabelView
    get() = secondaryShortcut

/** hourly_prize_screen_container: the content whose children the scroll checks. */
val HourlyPrizeScreenBinding.rootContainer: ScreenContainerLayout
    get() = infoHolder

/** shimmer_hourly_prize: the prize's animation. */
val HourlyPrizeScreenBinding.prizeAnimation: ShimmerLayout
    get() = paddingHolder

/** A feature's state ("visible" ...), none when the member's features don't name it. */
fun MainViewModel.featureValue(name: String): String? = getString(name)
