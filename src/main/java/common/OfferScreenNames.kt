package common

import o.OnItemClickListener

/*
 * The offer screen's (ui/rooms/apps/OfferFragment) names that no file holds under these names,
 * written from the screen. Its developer menu's saved app and session length are in common/OfferScreenGaps.kt.
 */

/** Opens the screen's developer menu (the binding's dev menu button). */
interface DevMenuHandler {
    fun showDevMenu()
}

/** The developer menu's entries, as ForkDialogFragment's item listener hands them on. */
interface DevMenuListener : OnItemClickListener {
    fun onMenuItemSelected(value: String)

    override fun onItemClick(eventName: String) = onMenuItemSelected(eventName)

    /** The floating dev menu's name for a pick (ui/dialogs/DevMenuFloatingDialogFragment). */
    fun onItemSelected(content: String) = onMenuItemSelected(content)
}

/** The preview screen's filter choice: common.DialogHelper's choice dialog. */
object DialogUtils {
    interface ChoiceListener {
        fun onChoiceSelected(filter: String)
    }

    fun showChoiceDialog(context: android.content.Context, title: String, items: Array<String>, listener: ChoiceListener) =
        DialogHelper.showChoiceDialog(context, title, items, object : DialogHelper.ChoiceListener {
            override fun onChoice(choice: String) = listener.onChoiceSelected(choice)
        })
}
