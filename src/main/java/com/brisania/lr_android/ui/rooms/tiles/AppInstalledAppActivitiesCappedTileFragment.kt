/*
 * Shows one app's activity list as a vertical RecyclerView tile, where tapping an activity opens a
 * details dialog that can start an install or complete a bonus. The app, its activities and an
 * icon flag come from the arguments in onCreateView, before onViewCreated builds the adapter from
 * them. All install and bonus work goes through view models scoped to the host activity. A
 * successful bonus verification schedules a bonus re-check ten seconds later, and the app list is
 * updated for each bonus that the check reports.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.App
import shared.AppActivitiesAdapter
import shared.AppActivity
import shared.AppActivityUtils
import shared.AppStateViewModel
import shared.BonusListener
import shared.AppViewModel
import shared.Bonus
import shared.BonusActionListener
import shared.DialogUtils
import shared.DialogViewModel
import shared.FragmentAppInstalledAppActivitiesCappedTileBinding
import shared.HandlerUtils
import shared.Logger
import shared.OnActivityClickListener
import shared.OnInstallClickListener
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import o.PlayerViewModel

class AppInstalledAppActivitiesCappedTileFragment : BaseFragment<FragmentAppInstalledAppActivitiesCappedTileBinding>() {

    /**
     * Set from the arguments; while null, install clicks do nothing and completeBonus shows the
     * missing-bonus dialog, because a null appBonuses counts as empty.
     */
    private var app: App? = null
    /**
     * These view models are scoped to the host activity, so their state outlives this tile and is
     * shared with other fragments that use activityViewModels.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()
    private val bonusViewModel: PackageVerificationViewModel by activityViewModels()
    private val appStateViewModel: AppStateViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    /**
     * Starts as an empty list and is replaced only by a non-null argument list, so the adapter is
     * given an empty list when none was passed.
     */
    private var activities: List<AppActivity>? = ArrayList()

    private var showIcon: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist and the arguments must be restored before onViewCreated, because
        // setupRecyclerView reads both.
        binding = FragmentAppInstalledAppActivitiesCappedTileBinding.inflate(inflater, container, false)
        restoreArguments(arguments)
        return binding!!.root
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun restoreArguments(arguments: Bundle?) {
        arguments?.let {
            // On API 33 and later the typed overload is used; older releases only have the
            // deprecated untyped call, which is then cast.
            app = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("bundleApp") as App?
            } else {
                it.getSerializable("bundleApp", App::class.java)
            }
            val list = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("bundleAppActivities")
            } else {
                // The list is read as a plain Serializable and cast without checking its elements,
                // so a wrong element type fails only when an element is used.
                it.getSerializable("bundleAppActivities", Serializable::class.java)
            }) as List<AppActivity>?
            showIcon = it.getBoolean("bundleShowIcon", true)
            // A missing or null list leaves the earlier value (the empty default) in place.
            if (list != null) {
                activities = list
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // If the fragment is not attached, no adapter is created and the list stays empty.
        val context = context ?: return
        val adapter = AppActivitiesAdapter(context, showIcon, object : OnActivityClickListener {
            override fun onActivityClick(id: String, position: Int) {
                // The activity is looked up by id in the current list, and the position is
                // ignored; an unknown id opens no dialog.
                val activity = AppActivityUtils.findActivity(id, activities)
                activity?.let { nonNullActivity ->
                    AppActivityDetailsDialogFragment().apply {
                        this.setActivity(nonNullActivity)
                        this.setListeners(
                            object : OnInstallClickListener {
                                override fun onInstallClick(activityId: String) {
                                    // Without an app there is nothing to install, so the click is
                                    // dropped.
                                    val currentApp = app ?: return
                                    bonusViewModel.startInstallation(
                                        context,
                                        currentApp,
                                        dialogViewModel.getSource(),
                                        dialogViewModel.getPlacement(),
                                        dialogViewModel.getPosition(),
                                        playerViewModel.getPlayer(),
                                        object : VerificationCallback {
                                            // Bonuses are refreshed at once, and the app list is
                                            // updated only after the user accepts the follow-up
                                            // dialog.
                                            override fun onConfirmed(app: App) {
                                                appStateViewModel.refreshBonuses()
                                                DialogUtils.showConfirmDialog(
                                                    context,
                                                    R.string.uh_oh,
                                                    R.string.uninstall_dialog_message,
                                                    object : DialogUtils.OnConfirmListener {
                                                        override fun onConfirm() {
                                                            // The confirm can arrive after this fragment is
                                                            // removed, so the update only runs while it is still
                                                            // added and its lifecycleScope is live.
                                                            if (isAdded) {
                                                                lifecycleScope.launch(Dispatchers.Main) {
                                                                    // Here app is the callback's parameter, which
                                                                    // shadows the fragment's field, so the confirmed app
                                                                    // is the one updated.
                                                                    appViewModel.updateApps(app = app)
                                                                }
                                                            }
                                                        }
                                                    }
                                                )
                                            }

                                            override fun onCancelled(app: App) {
                                                // nothing to do
                                            }
                                        }
                                    )
                                }
                            },
                            object : BonusActionListener {
                                override fun onCompleteBonus(verificationCode: String) {
                                    // The verification code goes into completeBonus's appState
                                    // parameter, together with the app from the arguments.
                                    completeBonus(verificationCode, app)
                                }

                                override fun onActivityStarted(activity: AppActivity) { /* ignore */ }

                                override fun onActivityClicked(activity: AppActivity) {
                                    /* ignore */
                                }
                            }
                        )
                        // The dialog is shown on the child fragment manager, which ties it to this
                        // fragment rather than the activity.
                        show(
                            this@AppInstalledAppActivitiesCappedTileFragment.childFragmentManager,
                            "AppInstalledAppActivitiesCappedTileFragment"
                        )
                    }
                }
            }
        })
        // With a null binding nothing is attached, but the adapter still receives its items below.
        binding?.recyclerView?.run {
            this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        val updatedActivities = activities
        updatedActivities?.let { adapter.setItems(it) }
    }

    private fun completeBonus(appState: String?, app: App?) {
        // An app with an empty or null bonus list gets an error dialog and no verification, for
        // example a null app or one with appBonuses of size 0.
        if (app?.appBonuses.isNullOrEmpty()) {
            context?.let {
                DialogUtils.showInfoDialog(
                    it,
                    R.string.something_went_wrong,
                    R.string.bonus_missing_dialog_message
                )
            }
            return
        }

        // A missing id or a null code ends the call silently, with no dialog.
        val id = app?.id ?: return
        if (appState == null) return

        // requireContext throws when detached, so context is checked first.
        if (context != null) {
            bonusViewModel.verifyPackage(requireContext(), id, appState, object : PackageVerificationViewModel.BonusCompletionListener {
                override fun onSuccess() {
                    // The context is checked again because the success callback may arrive after
                    // the fragment has been detached.
                    if (context != null) {
                        // The activity's view models are taken now, while attached, as the
                        // delayed refresh may run after this fragment is detached.
                        val appStateViewModel = appStateViewModel
                        val appViewModel = appViewModel
                        // Re-check the bonuses after a delay and refresh the matching app
                        HandlerUtils.postDelayed({
                            // The 10_000 ms delay means the bonuses are re-checked ten seconds
                            // after a successful verification, and only then is the matching app
                            // updated.
                            appStateViewModel.refreshBonuses(object :
                                BonusListener {
                                override fun onBonusChecked(
                                    bonus: Bonus,
                                    isComplete: Boolean
                                ) {
                                    // Each checked bonus is matched against the current app list,
                                    // and a bonus with no matching app is skipped.
                                    appStateViewModel
                                        .findAppForBonus(bonus, appViewModel.getApps())
                                        ?.let { appState ->
                                            appViewModel
                                                .updateApps(appState = appState)
                                        }
                                }
                            }
                            )
                        }, 10_000)
                    }
                }

                // On failure the error is only logged, so the user sees no message.
                override fun onFailure() {
                    Logger.error(this, "Bonus Completion Failed")
                }
            })
        }
    }

    companion object
}
