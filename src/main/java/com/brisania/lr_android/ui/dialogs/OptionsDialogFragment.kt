/*
 * Shows a full-screen dialog built from a DialogModel with a title, a message, an optional offer
 * with thumbnail, an optional disclaimer and one or two buttons. The model must be set with
 * setDialogModel before onCreateView, because populateViews reads it only there and writes the
 * results into the observable fields the layout binds through setFragment. Each way out calls
 * postNextDialog on the activity-scoped DialogsViewModel: button clicks and the close button also
 * dismiss, while a cancel relies on the framework to dismiss.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import com.google.android.material.button.MaterialButton
import common.CloseButtonInterface
import androidx.core.content.ContextCompat
import o.DialogButton
import o.DialogModel
import com.brisania.lr_android.viewmodels.DialogsViewModel as DialogViewModel
import o.ObservableFlag
import o.ObservableValue
import common.OfferFormatter
import common.OfferViewUtils
import common.OptionsDialogBinding

class OptionsDialogFragment : BaseDialogFragment<OptionsDialogBinding>(), CloseButtonInterface {

    /**
     * Returns this so it can be chained after construction; the model is not saved in arguments,
     * so a fragment the framework re-creates has a null model and shows an empty title and
     * message.
     */
    fun setDialogModel(model: DialogModel): OptionsDialogFragment {
        dialogModel = model
        return this
    }

    var dialogModel: DialogModel? = null
        private set

    val titleText = ObservableValue("")
    val messageText = ObservableValue<CharSequence>("")
    val disclaimerText = ObservableValue("")
    val offerText = ObservableValue("")
    val primaryButtonVisible = ObservableFlag(false)
    val multipleButtonsFlag = ObservableFlag(false)
    val offerFlag = ObservableFlag(false)
    val disclaimerFlag = ObservableFlag(false)

    /**
     * Scoped to the host activity, so every dialog shown from that activity calls the same
     * instance.
     */
    private val viewModel by activityViewModels<DialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsDialogBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        binding?.setFragment(this)
        binding?.setCloseListener(this)
        populateViews()
        return binding!!.root
    }

    private fun populateViews() {
        // The single button starts hidden and only bindButton makes it visible; the accessory view
        // is never shown here.
        binding?.singleButton?.visibility = View.GONE
        binding?.accessoryView?.visibility = View.GONE
        disclaimerFlag.set(false)

        titleText.set(dialogModel?.title ?: "")
        messageText.set(dialogModel?.message ?: "")
        // Reset before the check so a model without an offer leaves the offer section off.
        offerFlag.set(false)
        dialogModel?.offer?.let { offer ->
            offerFlag.set(true)
            // Without a context the flag stays true but the offer text and thumbnail are not set.
            context?.let {
                offerText.set(OfferFormatter.formatOffer(offer))
                OfferViewUtils.applyThumbnailLayout(offer, binding?.offerThumbnail, resources)
                (binding?.offerThumbnail?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 72
            }
        }

        dialogModel?.disclaimer?.let {
            disclaimerFlag.set(true)
            disclaimerText.set(it)
        }

        context?.let { presentContext ->
            multipleButtonsFlag.set((dialogModel?.buttons?.size ?: 0) > 1)
            // Exactly one button uses singleButton; zero buttons or a null list also take the else
            // branch, where getOrNull gives null and both buttons are shown with empty text and no
            // action. With three buttons only the first two are bound.
            if (dialogModel?.buttons?.size == 1) {
                binding?.singleButton?.let {
                    bindButton(
                        presentContext,
                        it,
                        dialogModel?.buttons?.getOrNull(0)
                    )
                }
                primaryButtonVisible.set(true)
            } else {
                primaryButtonVisible.set(false)
                binding?.firstButton?.let {
                    bindButton(
                        presentContext,
                        it,
                        dialogModel?.buttons?.getOrNull(0)
                    )
                }
                binding?.secondButton?.let {
                    bindButton(
                        presentContext,
                        it,
                        dialogModel?.buttons?.getOrNull(1)
                    )
                }
            }
            // A true showCloseButton forces primaryButtonVisible on even with two buttons; false
            // or null keeps the value set above.
            when (dialogModel?.showCloseButton) {
                true -> primaryButtonVisible.set(true)
                else -> {}
            }
        }
    }

    /**
     * A null DialogButton still gives a visible, empty button whose click posts the next dialog
     * and dismisses.
     */
    private fun bindButton(context: Context, button: MaterialButton, v: DialogButton?) {
        button.apply {
            visibility = View.VISIBLE
            text = v?.text ?: ""
            v?.number?.let {
                // The number is passed to ContextCompat.getColor, so it must be a color resource
                // id; without it the button keeps its layout tint.
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
            }
            setOnClickListener {
                // The next dialog is posted and this one dismissed before the button's own action
                // runs.
                viewModel.postNextDialog()
                dismiss()
                v?.action?.onClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            context?.let { presentContext ->
                it.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(presentContext, R.color.transparent_dark)))
            }
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onClose() {
        // The model's close callback runs before the next dialog is posted.
        dialogModel?.closeButtonInterface?.onClose()
        viewModel.postNextDialog()
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // No dismiss here, since a cancelled dialog is already being dismissed by the framework.
        super.onCancel(dialog)
        dialogModel?.closeButtonInterface?.onClose()
        viewModel.postNextDialog()
    }
}
