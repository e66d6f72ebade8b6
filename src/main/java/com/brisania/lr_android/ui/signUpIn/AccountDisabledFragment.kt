/*
 * Shows the screen a member sees when their account is disabled, chosen by the reason string in an
 * activity-scoped view model. When the view is created, it logs a view event, sets an icon, title
 * and body text for the reason, and places one of three child tile fragments into a single
 * container. Each tile gets this fragment as its task listener, so the tile's actions come back
 * here to start support, open terms or open the store. The binding has to be inflated in
 * onCreateView before onViewCreated writes to it.
 */
package com.brisania.lr_android.ui.signUpIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledDisabledTileFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledFraudTileFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledGenericTileFragment
import com.brisania.rewarded_play.R
import common.AccountDisabledViewModel
import o.AppLauncher as AppStoreHelper
import o.FragmentAccountDisabledBinding
import app.NavigationHelper
import common.SupportHelper
import o.TaskListener

class AccountDisabledFragment : BaseFragment<FragmentAccountDisabledBinding>(), TaskListener {

    /**
     * The view model is shared with the host activity, so a reason stored there by an earlier
     * screen can be read here.
     */
    private val viewModel by activityViewModels<AccountDisabledViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment manager adds the returned view
        // itself.
        binding = FragmentAccountDisabledBinding.inflate(inflater, container, false)

        // hide the up button
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // setup data binding
        binding?.lifecycleOwner = this

        // The binding was assigned a few lines above, so the non-null assertion cannot fail at
        // this point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // log event
        viewModel.logEvent(
            "member_disabled_viewed",
            findNavController().currentBackStackEntry
                ?.destination
                ?.label.toString(),
            HashMap<String, Any>().apply {
                // The type entry is added only for a non-null, non-empty reason, so otherwise the
                // event carries an empty map. If there is no back stack entry or label, the screen
                // name logged is the text "null", since toString is called on a nullable value.
                if (!viewModel.state.disabledReason.isNullOrEmpty()) {
                    put("type", viewModel.state.disabledReason!!)
                }
            })

        // set which view to show based on the account disabled reason
        when (viewModel.state.disabledReason) {
            "inactive_account" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_wave)
                binding?.title = getString(R.string.disabled_reason_inactive_account_title)
                // The email binding variable holds the body text shown under the title.
                binding?.email = getString(R.string.disabled_reason_inactive_account)

                showGenericTile("inactive_account")
            }
            "emulator_detected" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.disabled_reason_emulator_title)
                binding?.email = getString(R.string.disabled_reason_generic_body)

                // The emulator and generic reasons share the disabled tile, and it gets no reason
                // argument.
                showDisabledTile()
            }
            "generic" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.account_disabled)
                binding?.email = getString(R.string.disabled_reason_generic_body)

                showDisabledTile()
            }
            "out_of_country" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.disabled_reason_out_of_country_title)
                binding?.email = getString(R.string.disabled_reason_out_of_country_body)

                showGenericTile("out_of_country")
            }
            "ip_blocked", "account_review" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.account_disabled)
                binding?.email = getString(R.string.disabled_reason_account_review_body)

                showGenericTile("account_review")
            }
            "fraud" -> {
                // Only the fraud reason uses the fraud tile.
                binding?.icon?.setImageResource(R.drawable.armanda_grave)
                binding?.title = getString(R.string.disabled_reason_terminated_title)
                binding?.email = getString(R.string.disabled_reason_terminated_body)

                showFraudTile()
            }
            "phone_verification" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.phone_verification_failed)
                binding?.email = getString(R.string.disabled_reason_phone_verification)

                showGenericTile("phone_verification")
            }
            "below_min_version" -> {
                binding?.icon?.setImageResource(R.drawable.armanda_grin)
                binding?.title = getString(R.string.update_required)
                binding?.email = getString(R.string.disabled_reason_below_min_version)

                showGenericTile("below_min_version")
            }
            else -> {
                binding?.icon?.setImageResource(R.drawable.armanda_hide)
                binding?.title = getString(R.string.account_disabled)

                showDisabledTile()
            }
        }
    }

    /**
     * Shows the disabled fraud view
     */
    private fun showFraudTile() {
        val tile = AccountDisabledFraudTileFragment()
        tile.taskListener = this

        // Using replace means only one tile sits in the container, even if the view is created
        // again. The commit runs asynchronously, after this method returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.disabled_child_container, tile)
            .commit()
    }

    /**
     *  Shows the disabled tile
     */
    private fun showDisabledTile() {
        val tile = AccountDisabledDisabledTileFragment()
        tile.taskListener = this

        childFragmentManager.beginTransaction()
            .replace(R.id.disabled_child_container, tile)
            .commit()
    }

    /**
     * Shows the generic tile for different disabled reasons
     */
    private fun showGenericTile(disabledReason: String) {
        // The reason is passed under the key "bundleDisabledReason" in the tile's arguments, and
        // it is set before the commit.
        val bundle = bundleOf(
            "bundleDisabledReason" to disabledReason
        )

        val tile = AccountDisabledGenericTileFragment()
        tile.taskListener = this
        tile.arguments = bundle

        childFragmentManager.beginTransaction()
            .replace(R.id.disabled_child_container, tile)
            .commit()
    }

    /**
     * Starts the support flow with the support email
     */
    override fun onContactSupport() {
        // requireActivity throws if the fragment is not attached to an activity when a tile
        // triggers this callback.
        SupportHelper.initSupportFlow(
            requireActivity(),
            viewModel.supportEmail,
            this
        )
    }

    /**
     * Opens the support page
     */
    override fun onSuccess() {
        // Nothing happens if the fragment no longer has a context.
        context?.let { SupportHelper.openSupportPage(it) }
    }

    /**
     * Opens up the terms screen
     */
    override fun onTermsClick() {
        // Navigation goes through the route name "terms", not a destination id.
        NavigationHelper.navigate(findNavController(), "terms")
    }

    /**
     * Opens the store for this app's package
     */
    override fun onUninstallClick() {
        // The second argument is passed as null, and the app's own package name is given so the
        // store opens this app's page.
        context?.let { context ->
            AppStoreHelper.openSamsungStore(context, null, context.packageName)
        }
    }
}
