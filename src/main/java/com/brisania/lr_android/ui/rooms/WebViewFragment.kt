/*
 * Shows a page picked by the navigation argument type: the page is shown in the footer and passed
 * to the activity-scoped WebPageViewModel through write, and opening "rules" or "privacy" sends an
 * analytics event. The fragment then observes getContent. The strings "error" and "loading" there
 * act as states, and any other non-blank string is shown as HTML.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import common.ToastHelper as ErrorNotifier
import o.FragmentWebViewBinding
import common.AnalyticsViewModel as MessageSource
import o.WebPageViewModel
import o.WebViewFragmentArgs

class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {
    private val analyticsViewModel by activityViewModels<MessageSource>()
    private val webPageViewModel by activityViewModels<WebPageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be read here, after the view exists; write must come before observing
        // so the shared view model knows which page to supply.
        val args by navArgs<WebViewFragmentArgs>()
        val page = args.type
        binding?.footer?.text = page
        webPageViewModel.write(page)
        // analytics
        if (page == "rules") {
            // When the destination has no label, the nullable toString passes the text "null".
            analyticsViewModel.trackEvent(
                "rules_opened",
                findNavController().currentBackStackEntry?.destination?.label.toString()
            )
        } else if(page == "privacy") {
            analyticsViewModel.trackEvent(
                "privacy_opened",
                findNavController().currentBackStackEntry?.destination?.label.toString()
            )
        }
        // "loading" does nothing, and null or blank content is ignored, leaving the header and
        // footer showing.
        webPageViewModel.getContent().observe(viewLifecycleOwner) { state ->
            when (state) {
                "error" ->
                    context?.let { ErrorNotifier.showError(it) }
                "loading" -> {
                }

                else -> {
                    if (state != null && !state.isBlank()) {
                        binding?.presenter?.load()
                        binding?.footer?.visibility = View.GONE
                        binding?.header?.visibility = View.GONE
                        binding?.webView?.visibility = View.VISIBLE
                        // With a null base URL, the HTML is rendered from the string alone.
                        binding?.webView?.loadDataWithBaseURL(
                            null,
                            state,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }
        }
    }

    override fun releaseViews() {
        // Undoes the presenter load started by the content observer.
        binding?.presenter?.release()
    }

    companion object
}
