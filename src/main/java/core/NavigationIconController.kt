package core

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import java.lang.ref.WeakReference

/**
 * Updates the navigation icon and its content description when the destination changes.
 */
abstract class NavigationIconController(
    private val context: Context,
    private val navigationOwner: NavigationConfig
) : NavigationController.ResultListener {

    private var drawerArrowDrawable: DrawerArrowDrawable? = null
    private var animator: ValueAnimator? = null
    /**
     * Held weakly so this controller never keeps the owner alive; null when no owner existed at
     * construction.
     */
    private val navButtonVisibilityListenerOwnerRef: WeakReference<NavButtonOwner>? =
        navigationOwner.findVisibilityOwner()?.let { WeakReference(it) }

    override fun onResult(
        destination: NavigationController,
        controller: NavigationDestination,
        arguments: Bundle?
    ) {
        // Untracked destinations leave the icon and description unchanged.
        if (controller is UntrackedDestination) {
            return
        }

        val armedNavButtonOwner = navButtonVisibilityListenerOwnerRef?.get()
        // An owner existed but has since been collected, so unregister and stop updating.
        if (navButtonVisibilityListenerOwnerRef != null && armedNavButtonOwner == null) {
            destination.removeResultListener(this) // Remove self as listener
            return
        }
        // Update the navigation icon's content description
        val label = controller.formatLabel(context, arguments)
        if (label != null) {
            setContentDescription(label)
        }

        val showNavButton = navigationOwner.isTopLevel(controller)
        // With no owner, a top-level destination shows no icon at all.
        if (armedNavButtonOwner == null && showNavButton) {
            // No owner to show the icon for: clear it
            setArrowDrawable(null, 0)
        } else {
            // Progress 0 only with a live owner at top level; every other case goes to 1.
            animateArrow(armedNavButtonOwner != null && showNavButton)
        }
    }

    private fun animateArrow(isStart: Boolean) {
        val initialNeedsAnimate: Boolean
        val arrowDrawable: DrawerArrowDrawable
        // Animate an existing drawable; a newly created one is set without animation
        val existing = drawerArrowDrawable
        if (existing != null) {
            initialNeedsAnimate = true
            arrowDrawable = existing
        } else {
            // The first drawable jumps straight to its end progress, with no animation.
            initialNeedsAnimate = false
            arrowDrawable = DrawerArrowDrawable(context)
            drawerArrowDrawable = arrowDrawable
        }

        val resId = if (isStart) {
            NavigationResources.string.startDescription
        } else {
            NavigationResources.string.endDescription
        }
        setArrowDrawable(arrowDrawable, resId)

        val endProgress = if (isStart) 0f else 1f
        if (initialNeedsAnimate) {
            // Starting from the current progress lets a reversal mid-animation continue smoothly.
            val startProgress = arrowDrawable.progress
            // Cancel any running animator so two never drive progress at once.
            animator?.cancel()
            val animator = ObjectAnimator.ofFloat(arrowDrawable, "progress", startProgress, endProgress)
            this.animator = animator
            animator.start()
        } else {
            arrowDrawable.setProgress(endProgress)
        }
    }

    /**
     * Set the drawable for the navigation icon.
     *
     * @param drawable The drawable to use as the navigation icon, or null for none
     * @param contentDescriptionRes The string resource describing the navigation UI
     */
    protected abstract fun setArrowDrawable(drawable: Drawable?, contentDescriptionRes: Int)

    /**
     * Set the navigation icon's content description.
     *
     * @param contentDescription The content description to describe the navigation UI
     */
    protected abstract fun setContentDescription(contentDescription: CharSequence)
}
