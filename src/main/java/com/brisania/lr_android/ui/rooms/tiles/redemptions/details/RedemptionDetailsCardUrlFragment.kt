/*
 * Shows a redemption's gift card URL and opens it in another app when asked. observeUrl keeps
 * giftCardUrl and urlState in step with the selected redemption. openUrl then normalises
 * giftCardUrl, checks it against the platform web URL pattern and launches a view intent, logging
 * instead of failing on bad input.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.AppLogger as DebugLogger
import common.ErrorReporter as ErrorLogger
import app.FragmentRedemptionDetailsGiftCardUrlTileBinding as FragmentRedemptionDetailsCardUrlBinding
import o.ObservableValue
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import java.util.regex.Matcher

class RedemptionDetailsCardUrlFragment : BaseFragment<FragmentRedemptionDetailsCardUrlBinding>() {

  private val viewModel by activityViewModels<RedemptionsViewModel>()

  val urlState = ObservableValue("")
  private var giftCardUrl: String = ""

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val fragmentBinding = FragmentRedemptionDetailsCardUrlBinding.inflate(inflater, container, false)
    setViewBinding(fragmentBinding)
    // Gives the layout's fragment variable this instance, so layout expressions can read urlState
    // and call openUrl.
    binding?.fragment = this
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeUrl()
  }

  override fun releaseViews() {
    viewModel.getSelectedRedemptionLiveData().removeObservers(viewLifecycleOwner)
  }

  private fun observeUrl() {
    viewModel.getSelectedRedemptionLiveData().observe(viewLifecycleOwner) {
      it?.apply {
        // Inside apply the bare giftCardUrl is the redemption's own property, so the label is
        // needed to write the fragment field; a null URL becomes an empty string.
        this@RedemptionDetailsCardUrlFragment.giftCardUrl = giftCardUrl.orEmpty()
        urlState.set(this@RedemptionDetailsCardUrlFragment.giftCardUrl)
      }
    }
  }

  fun openUrl() {
    // Nothing to open for an empty URL or one containing an ellipsis
    if (giftCardUrl.isEmpty() || giftCardUrl.contains("...")) return

    giftCardUrl = if (!giftCardUrl.startsWith("http")) {
      "http://$giftCardUrl"
    } else {
      giftCardUrl
    }
    val matcher: Matcher = Patterns.WEB_URL.matcher(giftCardUrl)

    return if (matcher.matches()) {
      try {
        // This throws when no app can handle the intent; the catch reports the exception together
        // with the URL instead of crashing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(giftCardUrl)))
      } catch (exception: Exception) {
        ErrorLogger.report(
            this,
            exception,
            null,
            mapOf("url" to giftCardUrl)
        )
      }
    } else {
      DebugLogger.log(this, "$giftCardUrl is no valid URL")
    }
  }

}
