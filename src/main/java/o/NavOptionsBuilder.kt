/*
 * Collects launch flags, a pop-up target and four transition animations, then copies them into a
 * NavigationOptions.Builder in build. Pop-up goes to the route when one is held and otherwise to
 * the destination id.
 */
package o

class NavOptionsBuilder {
    private var restoreState = false

    fun setRestoreState(restoreState: Boolean) {
        this.restoreState = restoreState
    }

    private var launchSingleTop = false

    fun setLaunchSingleTop(launchSingleTop: Boolean) {
        this.launchSingleTop = launchSingleTop
    }

    private var popUpToInclusive = false
    private var popUpToSaveState = false
    private var popUpToRoute: String? = null
    /**
     * build passes -1 as the pop-up id when no destination was chosen.
     */
    private var popUpToId = -1
    private val builder = NavigationOptions.Builder()

    fun setPopUpToId(popUpToId: Int) {
        this.popUpToId = popUpToId
        // Choosing a new target resets inclusive, so an earlier popUpTo's inclusive flag does not
        // carry over.
        popUpToInclusive = false
    }

    private fun setPopUpToRoute(route: String?) {
        if (route != null) {
            require(route.isNotBlank()) { "Cannot pop up to an empty route" }
            popUpToRoute = route
            popUpToInclusive = false
        }
    }

    fun popUpTo(destinationId: Int, popUpToBuilder: (PopUpToSettings) -> Unit) {
        setPopUpToId(destinationId)
        setPopUpToRoute(null)
        val builder = PopUpToSettings()
        popUpToBuilder(builder)
        // These values are read after the block runs, so the block's choices replace the reset
        // done by setPopUpToId.
        popUpToInclusive = builder.inclusive
        popUpToSaveState = builder.saveState
    }

    fun navigate(block: (AnimationBuilder) -> Unit) {
        val builder = AnimationBuilder()
        block(builder)
        // Each call writes all four animations into the shared builder, so a later navigate call
        // replaces every value set by an earlier one.
        this.builder.setEnterAnim(builder.enter).setExitAnim(builder.exit).setPopEnterAnim(builder.popEnter).setPopExitAnim(
            builder.popExit
        )
    }

    fun build(): NavigationOptions {
        val optionsBuilder = builder
        optionsBuilder.setRestoreState(restoreState)
        optionsBuilder.setLaunchSingleTop(launchSingleTop)
        if (popUpToRoute != null) {
            optionsBuilder.setPopUpTo(popUpToRoute!!, popUpToInclusive, popUpToSaveState)
        } else {
            optionsBuilder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        }
        return optionsBuilder.build()
    }
}
