/*
 * Loads a survey page into a WebView with JavaScript enabled, taking the page from the fragment's
 * navigation argument url. A custom WebViewClient loads each requested link in the same WebView.
 * When a main-frame load fails while the fragment is still attached, the client clears the web
 * cache and navigates back.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.SurveyWebViewBinding
import common.SurveyWebViewFragmentArgs
import common.WebCacheUtils

class SurveyWebViewFragment : BaseFragment<SurveyWebViewBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SurveyWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navArgs reads the url from the fragment's arguments when it is first accessed.
        val args: SurveyWebViewFragmentArgs by navArgs()
        val surveyUrl = args.url
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.loadUrl(surveyUrl)
        binding?.webView?.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Each link is loaded explicitly in this same WebView before the default result is
                // returned.
                view?.loadUrl(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures count, so a failed image or script leaves the survey
                // open. The isAdded check keeps findNavController from running after the fragment
                // has been detached.
                if (isAdded && request.isForMainFrame) {
                    context?.let { WebCacheUtils.clearCache(it) }
                    findNavController().navigateUp()
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }
}
