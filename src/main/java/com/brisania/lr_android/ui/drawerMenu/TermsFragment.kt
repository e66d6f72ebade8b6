/*
 * Shows terms text from a TermsViewModel shared with the hosting activity. onCreateView inflates
 * the binding, then onViewCreated logs an analytics event, calls a() on the loading layout and
 * observes getTerms(), filling the update date and HTML body when a non-null value arrives.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.AnalyticsViewModel
import o.FragmentTermsBinding
import com.brisania.lr_android.viewmodels.TermsViewModel
import androidx.navigation.fragment.NavHostFragment
import o.stopLoading

class TermsFragment : BaseFragment<FragmentTermsBinding>() {

    /**
     * activityViewModels scopes both view models to the hosting activity, so other fragments of
     * that activity share them, and each is created on first access.
     */
    private val messageSourceProvider: Lazy<AnalyticsViewModel> = activityViewModels()
    private val termsViewModelProvider: Lazy<TermsViewModel> = activityViewModels()

    private val messageSource: AnalyticsViewModel
        get() = messageSourceProvider.value

    private val termsViewModel: TermsViewModel
        get() = termsViewModelProvider.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the opening together with the label of the navigation entry
        messageSource.logEvent("terms_opened", NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label.toString())
        binding?.loadingLayout?.a()

        // Observing with viewLifecycleOwner ends updates when the view is destroyed, even while
        // the fragment lives on.
        termsViewModel.getTerms().observe(viewLifecycleOwner) { termsPojo ->
            termsPojo?.let {
                binding?.loadingLayout?.read()
                binding?.loadingLayout?.setVisibility(View.GONE)
                binding?.updatedAtText?.setText(it.updatedAt)

                // Compact mode separates block elements with single line breaks.
                binding?.bodyText?.text = Html.fromHtml(it.body, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * The safe call makes this do nothing when the binding is null.
     */
    fun hideLoading() {
        binding?.loadingLayout?.stopLoading()
    }
}
