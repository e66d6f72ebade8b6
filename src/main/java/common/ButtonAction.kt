package common

/**
 * What a dialog button does when tapped (o.DialogButton's action): the options dialog runs it after
 * it has advanced its queue and dismissed itself.
 */
fun interface ButtonAction {
    fun onClick()
}
