/*
 * Resizes the dialog window to the height carried by an UpdateWebViewDimensions state, anchored
 * bottom-start. The pixel height comes from the activity's conversion and is saved as its previous
 * height. If the activity's doAnimation flag is set, it is cleared so only one resize animates;
 * otherwise the height applies at once.
 */
package com.minolin.tapsdk.webview

import android.animation.ValueAnimator
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.minolin.tapresearchkotlinsdk.R
import com.minolin.tapsdk.state.TRWebViewState

internal class WebViewDimensionsUpdater(
    private val showDialog: TRDialogActivity,
    private val state: TRWebViewState,
    private val surveyWallDialog: Dialog
) {

    fun run() {
        // Precondition: state must be UpdateWebViewDimensions and the conversion must return
        // non-null, else this throws.
        val newPx = showDialog.withDensityForCoordinates((state as TRWebViewState.UpdateWebViewDimensions).height)!!
        showDialog.dialogPreviousHeight = newPx

        val window = surveyWallDialog.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM or Gravity.START


        window?.attributes = wlp
        if (showDialog.doAnimation){
            showDialog.doAnimation = false

            val oldPx = wlp?.height ?: 0
            val animator = ValueAnimator.ofInt(oldPx, newPx).apply {
                duration = 20
            }
            // Each frame writes the animated height and reassigns the attributes, since changing
            // wlp alone does not resize the window.
            animator.addUpdateListener { animation: ValueAnimator ->
                // this is like my Flow collector for the animator
                if (wlp != null) wlp.height = animation.animatedValue as Int
                if (window != null) window.attributes = wlp
            }

            if (wlp?.height == newPx) {
                wlp?.windowAnimations = R.style.QuickQuestionsAnimation
            }

            animator.start()
        } else {
            wlp?.height = newPx
            window?.attributes = wlp
        }
    }
}
