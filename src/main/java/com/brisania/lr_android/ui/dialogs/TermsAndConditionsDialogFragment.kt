/*
 * Shows the terms text in a full-screen dialog. The view starts in a loading state with a shimmer.
 * The terms LiveData from the activity-scoped TermsViewModel then fills the text, flips both flags
 * and stops the shimmer. onStart sizes and styles the window, and onDialogCleanup detaches the
 * observer and click listener before the base cleanup runs.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import com.brisania.lr_android.viewmodels.TermsViewModel
import common.DialogTermsAndConditionsBinding
import o.ObservableValue

class TermsAndConditionsDialogFragment : BaseDialogFragment<DialogTermsAndConditionsBinding>() {

    private val viewModel: TermsViewModel by activityViewModels()
    /**
     * Both flags belong to the fragment rather than the view, so they outlive a view recreation;
     * onViewCreated resets them for each new view.
     */
    val isLoading = ObservableValue(true)
    val hasContent = ObservableValue(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTermsAndConditionsBinding.inflate(inflater, container)
        // Hands the binding this fragment, whose public isLoading and hasContent flags it can then
        // read.
        binding?.setFragment(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasContent.set(false)
        isLoading.set(true)

        // Loading animation runs until the terms content arrives
        binding?.shimmerLayout?.startShimmer()

        binding?.closeButton?.setOnClickListener { dismiss() }

        // The observer is tied to the view lifecycle, so a body that has already loaded is
        // delivered right away; a null content or body renders as empty text.
        viewModel.getTermsLiveData().observe(viewLifecycleOwner) { content ->
            binding?.termsText?.text = Html.fromHtml(content?.body ?: "", Html.FROM_HTML_MODE_COMPACT)
            hasContent.set(true)
            isLoading.set(false)
            binding?.shimmerLayout?.hideShimmer()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
        }
        dialog?.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDialogCleanup() {
        // The observer is removed with the same owner it was registered with, before the base
        // cleanup runs.
        viewModel.getTermsLiveData().removeObservers(viewLifecycleOwner)
        binding?.closeButton?.setOnClickListener(null)
        super.onDialogCleanup()
    }
}
