package common

import android.content.Context
import android.text.Html
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import o.ActivityItemCallback
import o.DialogButton

/*
 * The installed-app tile's names (ui/rooms/tiles/offers/AppInstalledTileFragment) that no file
 * holds under these names, written from the tile's calls. Its own rules and view model calls
 * are in common/AppInstalledTileGaps.kt and ui/rooms/tiles/offers/AppInstalledTileGaps.kt.
 */

/** The tile's activities pages (active, completed), shown in its pager. */
class ActivitiesPagerAdapter(private val pages: List<Fragment>, host: Fragment) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}

/**
 * The tile's answers to its points-potential badges and its open-app link; as the activities
 * pages' first listener (o.DetailsConfig) it is told of the details dialog's close, which it
 * leaves to the dialog.
 */
interface AppTileListener : CloseListener {
    fun onPointsPotentialClicked(type: Int)

    fun onOpenApp(object_id: String)

    override fun onClose() = Unit
}

/**
 * The tile's answers to its activity rows, as the pages' second listener (o.ActivityItemCallback):
 * a row's action completes the activity, its expanding opens it, and the details dialog's action
 * hands on the activity's id.
 */
interface ActivityTileListener : ActivityItemCallback {
    fun onActivityCompleted(activity: AppActivity)

    fun onActivityClicked(activity: AppActivity)

    fun onBonusCompleted(bundle: String)

    override fun onAction(item: AppActivity) = onActivityCompleted(item)

    override fun onToggle(item: AppActivity) = onActivityClicked(item)

    override fun onActionSelected(value: String) = onBonusCompleted(value)
}

/** Told whether the launched app was there. */
interface AppLaunchCallback {
    fun onAppNotInstalled(installedApp: o.App)

    fun onAppLaunched(installedApp: o.App)
}

/** An options dialog button: o.DialogButton with its text colour and its action. */
fun DialogOption(text: String, color: Int? = null, onClick: OptionCallback? = null): DialogButton =
    DialogButton(text, color, onClick)

/** An options dialog button's action (common.ButtonAction) under the tile's name. */
interface OptionCallback : ButtonAction {
    fun onSelected()

    override fun onClick() = onSelected()
}

/** The tile's message dialogs: common.DialogHelper's. */
object MessageDialogs {
    interface Listener {
        fun onClosed()
    }

    fun showInfo(context: Context, title: Int, message: Int) = DialogHelper.showMessage(context, title, message)

    fun showWithListener(context: Context, title: Int, message: Int, listener: Listener) =
        DialogHelper.showMessageWithCallback(context, title, message, object : DialogHelper.OnAction {
            override fun onAction() = listener.onClosed()
        })
}

/** A string resource with its arguments, read as HTML. */
object HtmlStrings {
    fun format(context: Context, resId: Int, vararg args: Any?): CharSequence =
        Html.fromHtml(context.getString(resId, *args), Html.FROM_HTML_MODE_LEGACY)
}

/** The app's capped bonuses and their activity rows: o.GeoRestrictedOverlayFragment's. */
object CappedActivities {
    fun cappedBonuses(app: o.App?): List<o.BonusAward> = o.GeoRestrictedOverlayFragment.cappedBonuses(app)

    fun toActivities(capped: List<o.BonusAward>, app: o.App?): ArrayList<AppActivity> =
        ArrayList(o.GeoRestrictedOverlayFragment.buildOffers(capped, app))
}
