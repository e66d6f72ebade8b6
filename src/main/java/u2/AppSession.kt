package u2

/**
 * An app session under the name the dialogs' and the installed app's view models import.
 */
typealias AppSession = o.AppTarget
