/*
 * Loads the tour start page from the shared view model in a WebView and sends the view model's
 * auth token as an Authorization header on the first load and on every navigation that keeps the
 * start page's scheme, host and port. The WebView client drives the progress indicator from page
 * start and finish events. A back-press callback steps back through the WebView history.
 * onViewCreated sets up the toolbar before loading content, and releaseViews undoes the click
 * listener, the back callback and the progress animation.
 */
package com.brisania.lr_android.ui.rooms

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import app.NavigationHelper
import app.TourRegistrationViewModel as RewardRushViewModel
import o.RewardRushWebviewBinding as RewardRushWebViewBinding

class RewardRushWebViewFragment : BaseFragment<RewardRushWebViewBinding>() {

    /**
     * Activity-scoped, so the URL and token come from the view model instance shared with the
     * activity's other fragments.
     */
    private val viewModel: RewardRushViewModel by activityViewModels()

    /**
     * Created enabled, so when the WebView has no history the press is consumed and nothing
     * happens; the dispatcher does not pass it on to the activity while this callback is
     * registered and enabled.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardRushWebViewBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        loadWebContent()
    }

    private fun loadWebContent() {
        val url = viewModel.getTourStart()
        val authToken = viewModel.authToken
        // Parsed once, so each later navigation is compared against the start URL's scheme, host
        // and port.
        val startUri = Uri.parse(url)

        binding?.webView?.webViewClient = object : WebViewClient() {
            // Navigations within the start origin are reloaded with the Authorization header attached;
            // all other navigations are loaded by the WebView without it
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url ?: return false
                // Ports are compared as parsed, so a missing port (-1) and an explicit :443 count
                // as different origins, and a URL with no host is never treated as same-origin.
                val sameOrigin = target.host != null &&
                    target.host.equals(startUri.host, ignoreCase = true) &&
                    target.scheme.equals(startUri.scheme, ignoreCase = true) &&
                    target.port == startUri.port
                if (!sameOrigin) {
                    return false
                }
                // Returning true after this loadUrl cancels the original navigation, so the page
                // is fetched once and carries the header.
                view?.loadUrl(target.toString(), mapOf("Authorization" to authToken))
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.progressHelper?.start()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.progressHelper?.complete()
            }
        }

        binding?.webView?.settings?.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // The client and settings are assigned above before this first load, so its page events
        // reach the progress helper and its scripts run.
        binding?.webView?.loadUrl(url, mapOf("Authorization" to authToken))
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Added without a lifecycle owner, so the callback stays registered until releaseViews
        // removes it.
        this.activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)

        context?.let { context ->
            binding?.returnButton?.text = context.getString(
                R.string.return_to_app, context.getString(R.string.app_name)
            )
        }

        binding?.backToAppButton?.setOnClickListener {
            NavigationHelper.setShieldFragment2(
                findNavController(),
                resId = R.id.homeFragment,
                destLabel = "home",
            )
        }
    }

    /**
     * Removes the click listener and back-press callback and cancels the progress animation.
     */
    override fun releaseViews() {
        binding?.backToAppButton?.setOnClickListener(null)
        // Needed because the callback was added without a lifecycle owner.
        backPressedCallback.remove()

        binding?.progressHelper?.cancel()
    }
}
