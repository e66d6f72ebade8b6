/*
 * Shows the error screen of the missing-points flow with a retry button and a support chat card.
 * The card's icon URL, drawable, title and body are filled in on view creation. Retry does nothing
 * on its own; it calls whatever retryListener the owner has assigned. The support card asks an
 * activity-scoped view model to launch the chat. releaseViews drops the listener and both click
 * handlers.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AppDetailsIntent
import o.DialogLauncherViewModel
import androidx.core.content.ContextCompat
import o.MissingPointsErrorBinding
import o.RetryListener

class MissingPointsErrorFragment : BaseFragment<MissingPointsErrorBinding>() {

    /**
     * Assigned from outside once the view exists; while it is null, tapping retry has no effect.
     */
    var retryListener: RetryListener? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val viewModel by activityViewModels<DialogLauncherViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MissingPointsErrorBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            binding?.support?.let { supportBinding ->
                supportBinding.iconUrl = AppDetailsIntent.getIconUrl(context)
                supportBinding.icon = ContextCompat.getDrawable(context, R.drawable.svg_call_center)
                supportBinding.title = context.getString(R.string.support_option_chat_title)
                supportBinding.body = context.getString(R.string.support_option_chat_body)
            }
        }
        binding?.retryButton?.setOnClickListener { retry() }
        binding?.support?.root?.setOnClickListener { openChatSupport() }
    }

    override fun releaseViews() {
        // Cleared with the views; the owner must assign it again after the next view creation.
        retryListener = null
        binding?.retryButton?.setOnClickListener(null)
        binding?.support?.root?.setOnClickListener(null)
    }

    fun retry() {
        retryListener?.onRetry()
    }

    fun openChatSupport() {
        // context may already be null here; the class's simple name is passed along as a second
        // argument.
        viewModel.launch(context, this::class.simpleName)
    }
}
