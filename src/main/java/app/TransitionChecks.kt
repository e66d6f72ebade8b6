/*
 * Decides whether a transition is needed: yes with no target or from exit to enter, no from enter
 * to exit, otherwise on a change.
 */
package app

fun needsTransition(from: Transition, to: Transition?, host: Host) =
    when {
        to == null -> true
        to is Transition.Enter && from is Transition.Exit -> true
        from is Transition.Enter && to is Transition.Exit -> false
        else -> from.type != to.type || from.index != to.index || to.indexIn(host) > from.indexIn(host)
    }
