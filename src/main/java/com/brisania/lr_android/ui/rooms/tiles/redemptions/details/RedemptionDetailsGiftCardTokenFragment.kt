/*
 * Shows a redemption's gift card token with a header and a copy button whose wording depends on
 * the product. observeToken stores each non-null selected redemption's token and fills the three
 * observable states from it. The button's click listener copies the stored token to the clipboard
 * and shows a toast naming it. releaseViews removes both the listener and the observer.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.ClipboardHelper
import app.FragmentRedemptionDetailsGiftCardTokenTileBinding as FragmentRedemptionDetailsGiftCardTokenBinding
import o.ObservableValue
import o.TwoStatePreference as Redemption
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import common.ToastHelper

class RedemptionDetailsGiftCardTokenFragment : BaseFragment<FragmentRedemptionDetailsGiftCardTokenBinding>() {

  private val viewModel by activityViewModels<RedemptionsViewModel>()

  /**
   * These text states are exposed to the layout through the binding and are refreshed on each
   * redemption emission.
   */
  val headerTextState = ObservableValue<String>("")
  val buttonLabelState = ObservableValue<String>("")
  val buttonTextState = ObservableValue<String>("")
  private var giftCardToken: String = ""

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val fragmentBinding = FragmentRedemptionDetailsGiftCardTokenBinding.inflate(inflater, container, false)
    setViewBinding(fragmentBinding)
    binding?.fragment = this
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The listener is attached before the first emission, so a tap before then copies an empty
    // token.
    setupCopyButton()
    observeToken()
  }

  override fun releaseViews() {
    binding?.button?.setOnClickListener(null)
    viewModel.getSelectedRedemptionLiveData().removeObservers(viewLifecycleOwner)
  }

  private fun setupCopyButton() {
    binding?.button?.setOnClickListener { copyGiftCardToken(it) }
  }

  private fun copyGiftCardToken(view: View) {
    // With no attached context, nothing is copied and no toast is shown.
    context?.let { context ->
      ClipboardHelper.copyToClipboard(
          context,
          getString(R.string.gift_card_token_title),
          giftCardToken
      )
      ToastHelper.show(context, getString(R.string.claim_code_message, giftCardToken), Toast.LENGTH_SHORT)
    }
  }

  private fun observeToken(){
    viewModel.getSelectedRedemptionLiveData().observe(viewLifecycleOwner) {
      it?.apply {
        // The label targets the fragment field, since the bare giftCardToken resolves to the
        // redemption's property inside apply; a null token becomes empty.
        this@RedemptionDetailsGiftCardTokenFragment.giftCardToken = giftCardToken.orEmpty()
        headerTextState.set(buildHeaderText(this))
        buttonLabelState.set(buildButtonText(this))
        buttonTextState.set(this@RedemptionDetailsGiftCardTokenFragment.giftCardToken)
      }
    }
  }

  private fun buildHeaderText(preference: Redemption) = getString(
      R.string.redemption_gift_card_token_header_formatted,
      getProductActionLabel(preference)
  )

  private fun buildButtonText(preference: Redemption) = getString(
      R.string.redemption_gift_card_token_button_formatted,
      getProductActionLabel(preference)
  )

  /**
   * A title of "Amazon" or "AMAZON" lowercases to amazon and picks the security string; any other
   * or null title, such as "Amazon.com", picks the claim string.
   */
  private fun getProductActionLabel(preference: Redemption) =
      (if (preference.productTitle?.lowercase() == "amazon") getString(
              R.string.security
          ) else getString(R.string.claim))
}
