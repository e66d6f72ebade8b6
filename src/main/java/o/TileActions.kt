package o

/**
 * What a boost child tile asks of the boost tile that holds it. Written from the unconfirmed-app
 * and app-activities tiles' calls.
 */
interface TileActions {
    fun dismiss()

    fun dismiss(eventName: String, params: HashMap<String, Any?>)

    fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>)

    fun openAppDetails()

    fun showNotAwarded()

    fun launchBoost()
}
