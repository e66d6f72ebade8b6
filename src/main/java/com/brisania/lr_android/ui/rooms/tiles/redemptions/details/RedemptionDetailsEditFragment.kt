/*
 * Tile fragment for editing the selected redemption, currently offering its cancellation. It
 * observes the selected Redemption from the activity-scoped RedemptionViewModel. It mirrors that
 * Redemption's cancelling flag into two observable booleans, which the layout reaches through the
 * fragment variable. showCancelDialog asks for confirmation and, on yes, calls cancelRedemption.
 * On success it refreshes the member through MainViewModel and shows a confirmation; on failure it
 * shows an error message.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import common.DialogHelper as AppDialogs
import com.brisania.lr_android.ui.rooms.BaseRoomFragment
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import databinding.FragmentRedemptionDetailsEditTileBinding
import o.TwoStatePreference as Redemption

class RedemptionDetailsEditFragment : BaseRoomFragment<FragmentRedemptionDetailsEditTileBinding>() {

  /**
   * Starts false, so cancelling stays unavailable until a redemption is observed; after that it is
   * the opposite of the cancelling flag.
   */
  val canCancel = ObservableBoolean(false)

  /**
   * Both flags stay false until a redemption is observed; after that this one is always the
   * inverse of canCancel.
   */
  val isCancelling = ObservableBoolean(false)

  private val redemptionViewModel by activityViewModels<RedemptionViewModel>()
  private val mainViewModel by activityViewModels<MainViewModel>()

  /**
   * Observes changes in the redemption.
   */
  private fun observeCancellation() = redemptionViewModel.run {
    getSelectedRedemptionLiveData().observe(viewLifecycleOwner) { onCancellationChanged(it) }
  }

  /**
   * A null redemption leaves both flags unchanged. Example: cancelling = true gives canCancel
   * false and isCancelling true.
   */
  private fun onCancellationChanged(redemption: Redemption?) = redemption?.run {
    val cancelling = this.cancelling
    canCancel.set(!cancelling)
    isCancelling.set(cancelling)
  }

  fun showCancelDialog() {
    context?.let { context ->
      val yes = getString(R.string.cancel_redemption_yes)
      val no = getString(R.string.cancel_redemption_no)
      val options = arrayOf(yes, no)
      val title = getString(R.string.cancel_redemption)
      // Nothing is shown when the fragment has no context.
      AppDialogs.showChoiceDialog(context, title, options, object : AppDialogs.ChoiceListener {
        override fun onChoice(selected: String) {
          if (selected == yes) {
            redemptionViewModel.cancelRedemption(object: RedemptionViewModel.CancelRedemptionCallback {
              override fun onError() {
                // The context is read again when the callback runs instead of reusing the captured
                // one, so no message appears if the fragment has been detached by then.
                this@RedemptionDetailsEditFragment.context?.apply {
                  AppDialogs.showMessage(this, R.string.error, R.string.cancel_redemption_error)
                }
              }
              override fun onSuccess() {
                // The member is refreshed only on success, before the confirmation message is
                // shown.
                mainViewModel.refreshMember()
                this@RedemptionDetailsEditFragment.context?.apply {
                  AppDialogs.showMessage(this, R.string.redemptions, R.string.redemption_cancelled)
                }
              }
            })
          } else if (selected == no) {

          }
        }
      })
    }
  }

  fun onReset() {

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redemption_details_edit_tile, container, false)
    // Exposes this fragment to the layout, so layout expressions can read canCancel and
    // isCancelling and reach its public methods.
    binding.fragment = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observation starts only once the view exists, because it is bound to viewLifecycleOwner.
    observeCancellation()
  }

}
