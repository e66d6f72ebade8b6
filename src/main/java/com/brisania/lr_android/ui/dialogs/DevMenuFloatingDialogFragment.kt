/*
 * Provides a developer menu dialog in which a category string selects which list of items to show.
 * showDevMenu is the entry point. It puts the category into the fragment's arguments, keeps the
 * caller's listener in a field, and shows the fragment only when DevMenuHelper reports the menu as
 * enabled. onViewCreated reads the category back, asks ConfigRepository for the matching items,
 * and lists them through DevMenuListAdapter with this fragment as the row listener. A picked value
 * is passed on to the caller's listener, and then the dialog closes.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import common.ConfigRepository
import common.DevMenuHelper
import common.DevMenuListAdapter
import common.DevMenuListener
import common.DialogDevMenuFloatingVerticalBinding

/**
 * Generic dev menu dialog that loads menu items from ConfigRepository based on category type.
 */
public class DevMenuFloatingDialogFragment : BaseDialogFragment<DialogDevMenuFloatingVerticalBinding>(),
    DevMenuListener {

    /**
     * This is set only by showDevMenu. While it is null, picking a row just dismisses the dialog.
     */
    private var listener: DevMenuListener? = null
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDevMenuFloatingVerticalBinding.inflate(inflater, container)
        return binding!!.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are used first, and the saved state only when no arguments were set.
        val bundle = arguments ?: savedInstanceState
        val menuCategoryType = bundle?.getString("dev_menu_type")
        
        // Some categories need a Context and others do not. An unknown or missing category gives
        // an empty list, so the dialog opens with no rows.
        val menuItems = when (menuCategoryType) {
            "app_dev_menu_type" -> ConfigRepository.appMenuItems(requireContext())
            "offer_dev_menu_type" -> ConfigRepository.offerMenuItems(requireContext())
            "missing_points_dev_menu_type" -> ConfigRepository.missingPointsMenuItems()
            "spiral_challenge_dev_menu_type" -> ConfigRepository.spiralChallengeMenuItems(requireContext())
            "spotlight_dev_menu_type" -> ConfigRepository.spotlightMenuItems()
            "more_apps_dev_menu_type" -> ConfigRepository.moreAppsMenuItems()
            "earned_rewards_dev_menu_type" -> ConfigRepository.earnedRewardsMenuItems(requireContext())
            "goal_rewards_dev_menu_type" -> ConfigRepository.goalRewardsMenuItems(requireContext())
            "installed_apps_dev_menu_type" -> ConfigRepository.installedAppsMenuItems(requireContext())
            "onboarding_completion_dev_menu_type" -> ConfigRepository.onboardingCompletionMenuItems(requireContext())
            else -> emptyList()
        }
        
        // Passing this fragment as the listener routes row picks back through onMenuItemSelected.
        val adapter = DevMenuListAdapter(menuItems, this, true)
        binding?.menuList?.setAdapter(adapter)

        binding?.btnSecondaryClose?.setOnClickListener {
            dismissDialog()
        }
    }

    public override fun onStart() {
        super.onStart()
        val dialog = currentDialog()
        // The window spans the full width, but its height follows the content, unlike the
        // full-screen app dialogs.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    public override fun onDialogCleanup() {
        binding?.btnSecondaryClose?.setOnClickListener(null)
    }

    // The rows hand a pick on as the offer screen's listener gets it; it goes through onItemSelected.
    public override fun onMenuItemSelected(value: String): Unit = onItemSelected(value)

    /**
     * The value goes to the caller's listener first, and then the dialog closes.
     */
    public override fun onItemSelected(content: String) {
        listener?.onItemSelected(content)
        dismissDialog()
    }

    public companion object {
        public fun showDevMenu(
            activity: AppCompatActivity?, 
            menuCategoryType: String,
            listener: DevMenuListener?,
        ) {
            // This key must match the one that onViewCreated reads.
            val bundle = bundleOf("dev_menu_type" to menuCategoryType)
            val fragment = DevMenuFloatingDialogFragment().apply {
                this.listener = listener
                arguments = bundle
            }
            // With a null activity, or the dev menu switched off, nothing is shown and the fragment
            // is dropped.
            activity?.takeIf { DevMenuHelper.isEnabled(it) }?.let {
                // The class's simple name is used as the fragment tag.
                fragment.show(it.supportFragmentManager, DevMenuFloatingDialogFragment::class.simpleName)
            }
        }
    }
}
