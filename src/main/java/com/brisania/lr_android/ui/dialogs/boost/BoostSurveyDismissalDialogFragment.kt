/*
 * Shows a survey-dismissal dialog whose binding is handed this fragment before the root view is
 * returned. The selection holder starts as an empty string and is not written anywhere in this
 * class. onStart sizes the window to 95% of the screen width with a transparent background and
 * lets a touch outside close it. onDialogCleanup clears the close and submit handlers before the
 * base cleanup runs.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import common.SurveyDismissalBinding
import o.ObservableValue as AFLogger1

class BoostSurveyDismissalDialogFragment : BaseDialogFragment<SurveyDismissalBinding>() {
    /**
     * Holds the chosen option as an AFLogger1 of String; it is public so code outside this class,
     * such as the binding, can reach it.
     */
    val selection: AFLogger1<String> = AFLogger1("")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SurveyDismissalBinding.inflate(inflater, container).also {
            // Set before the root view is returned, so the layout already has the fragment from
            // its first bind.
            it.fragment = this
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // 95% of the screen width, for example 720 px gives 684 px, while the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        context?.let { cxt ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        cxt,
                        R.color.transparent
                    )
                )
            )
        }
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A touch outside closes the dialog without touching selection.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * The close and submit handlers are cleared here even though this class never sets them. The
     * base onDialogCleanup() then runs last.
     */
    override fun onDialogCleanup() {
        binding?.let {
            it.closeButton.setOnClickListener(null)
            it.submitButton.setOnClickListener(null)
        }
        super.onDialogCleanup()
    }
}
