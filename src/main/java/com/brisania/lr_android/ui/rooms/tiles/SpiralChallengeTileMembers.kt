package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.CurrencyFormatter
import common.DialogViewModel
import o.App
import o.AppInstalledAppActivitiesCappedTileFragment
import o.EligibleApps
import o.MarkupFormatter
import o.TextFormatter
import o.UserApps
import sdk.SpiralChallenge

// The spiral challenge tile's names for members that stand in the tree under other names.

/** The spiral challenge the view model holds. */
val SpiralViewModel.challenge: LiveData<SpiralChallenge>
    get() = getChallengeLiveData()

fun SpiralViewModel.saveChallenge(challenge: SpiralChallenge) = postChallenge(challenge)

/** The member's installed and uninstalled apps. */
val AppsViewModel.installedApps: LiveData<UserApps?>
    get() = getAppsState()

/** The installed app of the challenge's app id (as SpiralViewModel.findMatchingChallenge matches them), null when none is. */
fun EligibleApps.buildCarouselStore(apps: List<App>, appId: String): App? = apps.firstOrNull { it.id == appId }

/** The installed app that the offer screen opens: the apps view model's selected app. */
@Suppress("UNCHECKED_CAST")
fun AppsViewModel.openStore(store: App) = (getSelectedApp() as MutableLiveData<App?>).postValue(store)

/** A dialog is on screen (the activity's count of dialogs). */
val DialogViewModel.isDialogVisible: Boolean
    get() = visibleCount > 0

/** The currency's symbol, as the TLC screens put it before an amount. */
fun CurrencyFormatter.symbolFor(currency: String?): String = format(currency ?: "")

/** The text with its (color) marks in the given colours (o.MarkupFormatter's markup). */
fun TextFormatter.applyColorSpans(text: String, context: Context, colors: Array<Int>): CharSequence =
    MarkupFormatter.formatMarkup(text, context, colors)

/** The activity's subtitle as the backend's simple HTML marks read (shared.TextFormatter.formatSubtitle's rule). */
fun AppInstalledAppActivitiesCappedTileFragment.formatSubtitle(subtitle: String?): String =
    HtmlCompat.fromHtml(subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
