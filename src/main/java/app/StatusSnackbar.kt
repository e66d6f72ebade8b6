/*
 * Builds a custom bottom bar on BaseTransientBottomBar whose content is an inflated
 * StatusSnackbarBinding layout. from or create finds a parent view, inflates the layout and
 * installs a scale animation callback. The companion keeps the newest bar and its binding in
 * shared fields, and setState, setMessage and setAction change that shared binding and return the
 * shared bar, so they act on the newest bar rather than strictly on the receiver. Call create
 * first, then the setters, because write clears the shared fields.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.brisania.rewarded_play.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class StatusSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    callback: SnackbarContentCallback
) : BaseTransientBottomBar<StatusSnackbar>(parent, content, callback) {

    companion object {
        /**
         * Each create call overwrites both fields, so two bars alive at once share the newer
         * binding.
         */
        private var instance: StatusSnackbar? = null
        private var modalFragment: StatusSnackbarBinding? = null

        fun from(fragment: Fragment): StatusSnackbar {
            // A fragment without a context or a root view throws before anything is inflated.
            val context = fragment.context ?: throw IllegalArgumentException("Fragment Context is not found. Please provide attached fragment.")
            val view = fragment.view ?: throw IllegalArgumentException("No suitable view found. Please provide a valid view.")
            return create(context, view)
        }

        fun create(context: Context, view: View): StatusSnackbar {
            val inflater = LayoutInflater.from(context)
            // The parent is found before inflating so the layout gets the right layout params.
            // attachToRoot is false, so the root is handed to the bar's constructor rather than
            // added here.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val modalFragment = StatusSnackbarBinding.inflate(inflater, parent, false)
            // The shared binding is updated before the bar is built, so the setters reach this
            // layout.
            this.modalFragment = modalFragment
            val binding = modalFragment.root
            val callback = ViewCallback(modalFragment.root)
            instance = StatusSnackbar(parent, binding, callback)
            return instance!!
        }

        // Walks up the view tree to a CoordinatorLayout or the content FrameLayout,
        // otherwise falls back to the last FrameLayout seen on the way.
        private fun findSuitableParent(view: View?): ViewGroup? {
            // Example: a view inside FrameLayout A, inside FrameLayout B, inside a
            // CoordinatorLayout returns the CoordinatorLayout. Without the CoordinatorLayout and
            // without any content-id frame, B is returned.
            var fallback: ViewGroup? = null
            var current: View? = view
            do {
                if (current is CoordinatorLayout) {
                    return current
                } else if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        return current
                    } else {
                        fallback = current
                    }
                }
                // A parent that is not a View, such as the top of the hierarchy, gives null and
                // ends the loop.
                current = if (current != null) current.parent as? View else null
            } while (current != null)
            return fallback
        }
    }

    /**
     * The recognised states are "success", "error" and "loading". Any other string hides the icon
     * and uses the loading background. Each branch changes only the properties it names, so a text
     * colour from an earlier call stays.
     */
    fun setState(state: String): StatusSnackbar {
        when(state){
            "success" -> {
                modalFragment?.statusIcon?.visibility = View.VISIBLE
                // The tint is cleared so a spinner tint left by an earlier "loading" call does not
                // recolour this icon.
                modalFragment?.statusIcon?.imageTintList = null
                modalFragment?.statusIcon
                    ?.setImageResource(R.drawable.check_green_circle)
                modalFragment?.snackbarLayout
                    ?.setBackgroundResource(R.drawable.im_snack_bar_success)
                modalFragment?.messageText?.setTextColor(ColorResources
                    .getColor(MediaDescriptionCompat(), R.color.sbSuccess))
            }
            "error" -> {
                modalFragment?.statusIcon?.visibility = View.VISIBLE
                modalFragment?.statusIcon?.imageTintList = null
                modalFragment?.statusIcon
                    ?.setImageResource(R.drawable.exclamation_circle)
                modalFragment?.snackbarLayout
                    ?.setBackgroundResource(R.drawable.im_snack_bar_error)
                modalFragment?.messageText?.setTextColor(ColorResources
                    .getColor(MediaDescriptionCompat(), R.color.sbError))
            }
            "loading" -> {
                modalFragment?.statusIcon?.visibility = View.VISIBLE
                // The spinner tint comes from a theme attribute. This branch leaves the message
                // colour as it was.
                modalFragment?.statusIcon?.imageTintList = ColorStateList
                    .valueOf(ThemeColors.resolveSnackBarSpinnerColor(MediaDescriptionCompat()))
                modalFragment?.statusIcon?.setImageResource(R.drawable.spinner_circle_anim)
                modalFragment?.snackbarLayout
                    ?.setBackgroundResource(R.drawable.im_snack_bar_loading)
            }
            else -> {
                // GONE also removes the icon's space from the layout, unlike INVISIBLE.
                modalFragment?.statusIcon?.visibility = View.GONE
                modalFragment?.snackbarLayout
                    ?.setBackgroundResource(R.drawable.im_snack_bar_loading)
            }
        }

        // Returns the shared newest bar rather than this, so a chain continues on whichever bar
        // create made last.
        return instance!!
    }

    fun setMessage(message: CharSequence): StatusSnackbar {
        modalFragment?.messageText?.text = message
        return instance!!
    }

    fun setAction(message: CharSequence, color: Int, listener: View.OnClickListener): StatusSnackbar {
        // setState never touches this view. color is passed to ColorResources.getColor as a
        // resource id, the same way the state colours are.
        modalFragment?.snackbarContainer?.visibility = View.VISIBLE
        modalFragment?.snackbarContainer?.text = message
        modalFragment?.snackbarContainer
            ?.setTextColor(ColorResources
                .getColor(MediaDescriptionCompat(), color))
        modalFragment?.snackbarContainer?.setOnClickListener(listener)

        return instance!!
    }

    override fun RemoteActionCompatParcelizer() {
        // The transparent background is set before the superclass method runs.
        a
            .setBackgroundColor(ColorResources
                .getColor(MediaDescriptionCompat(), android.R.color.transparent))
        super.RemoteActionCompatParcelizer()
    }

    /**
     * Clears the shared references when this is the newest bar. A setter called after that throws
     * at instance!!.
     */
    override fun write() {
        // The identity check stops an older bar from clearing fields that a newer bar now holds.
        if (instance === this) {
            instance = null
            modalFragment = null
        }
        super.write()
    }


    /**
     * Animates the content by vertical scale. Each method sets its start value first and then
     * animates to its end value over the given duration.
     */
    private class ViewCallback(
        private val snackContainer: View
    ): SnackbarContentCallback {

        override fun animateContentIn(contentViewRemoteHeight: Int, animationDuration: Int) {
            // Starting from zero makes the bar grow in even if an earlier exit left a different
            // scale.
            snackContainer.scaleY = 0f
            ViewAnimations.animate(snackContainer).scaleY(1f).setDuration(animationDuration)
        }

        override fun animateContentOut(contentViewRemoteHeight: Int, animationDuration: Int) {
            // Starting from full scale makes the exit shrink from full height each time.
            snackContainer.scaleY = 1f
            ViewAnimations.animate(snackContainer).scaleY(0f).setDuration(animationDuration)
        }
    }
}
