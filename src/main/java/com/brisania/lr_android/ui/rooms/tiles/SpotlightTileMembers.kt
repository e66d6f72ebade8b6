package com.brisania.lr_android.ui.rooms.tiles

import a3.DialogContent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.helpers.AppsHelper
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.utils.AssetReader
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.lr_android.viewmodels.SpotlightViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.ButtonAction
import common.CloseButtonInterface
import common.ViewabilityTracker
import f4.ViewableInterface
import java.util.Date
import o.App
import o.DialogButton
import o.DialogModel
import o.InstallRedirectController
import o.UserApps

// The names the older spotlight tile (SpotlightTileFragment) calls on its view models, helpers,
// binding and dialog, joined to the members these hold under other names.

/** Each package's install progress: the progress the install controller keeps in its install states. */
val InstallRedirectController.installProgress: LiveData<HashMap<String, Float>>
    get() = getInstallStates().map { states -> HashMap(states.mapValues { it.value.remainingTime.toFloat() }) }

val SpotlightViewModel.visibleLiveData: LiveData<Boolean>
    get() = getVisibleLiveData()

val SpotlightViewModel.isCompleted: Boolean
    get() = isCompleted()

/** When the tile was first viewed; empty while it has not been. */
val SpotlightViewModel.viewedAt: String
    get() = getViewedAt().orEmpty()

val PointsViewModel.pointsLiveData: LiveData<Int>
    get() = getPointsLiveData()

val RewardsViewModel.isDefaultPrice: Boolean
    get() = isDefaultPrice()

val AppsViewModel.appsState: LiveData<UserApps?>
    get() = getAppsState()

val AppsViewModel.installedAppsCount: Int
    get() = getInstalledAppsCount()

/** The member's country (the home country of the member last posted). */
val MainViewModel.countryCode: String
    get() = getHomeCountry()

/** An event of the tile, with the screen it comes from. */
fun EventTracker.track(event: String, screenName: String) = trackAction(event, screenName)

fun AppLauncher.isInstalled(context: Context, packageName: String): Boolean = isAppInstalled(context, packageName)

fun AppLauncher.launch(context: Context, app: App, eventTracker: EventTracker, launchCallback: AppLauncher.LaunchCallback) =
    launchApp(context, app, eventTracker, launchCallback)

fun AppsHelper.findAppByPackage(apps: List<App>?, packageName: String): App? = findInListByPackage(apps, packageName)

fun AssetReader.read(context: Context, fileName: String): String = readAssetFile(context, fileName)

fun SharedPreferencesStorage.put(key: String, value: String) = putString(key, value)

fun DateParser.format(date: Date): String = formatDate(date)

fun DateHelper.isAfterNow(date: Date): Boolean = date.after(Date())

/** The tile's viewable layout tells the tile once it has been seen on screen. */
fun ViewabilityTracker.setViewableInterface(tile: ViewableInterface) =
    setViewableInterface(object : common.ViewableInterface {
        override fun onTileViewed() = tile.onTileShown()
    })

/** Once shown, the layout tracks no more. */
fun ViewabilityTracker.onShown() = stopTracking()

/** The info dialog is the app's options dialog, showing the content as its model. */
fun OptionsDialogFragment.setContent(content: DialogContent): OptionsDialogFragment = setDialogModel(
    DialogModel(
        title = content.title,
        message = content.body,
        buttons = content.buttons.map { button ->
            DialogButton(button.text, button.number, ButtonAction { button.listener?.onButtonClick() })
        },
        closeButtonInterface = content.secondaryButtonListener?.let { CloseButtonInterface { it.onSecondaryButtonClick() } }
    )
)
