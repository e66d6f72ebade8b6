/*
 * Displays earned redemptions as a list, or an HTML empty message when there are none, reading the
 * initial list and an archived flag from the fragment arguments or saved state. The first
 * non-empty list builds an adapter whose listeners send a selection to the shared activity
 * ViewModel before navigating to details, and send an archive request through a ViewModel
 * callback. Later lists go to that stored adapter. The loader and tab selector come from outside
 * through setters; releaseViews drops the adapter so the next list rebuilds it.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.RedemptionHistoryAdapter as EarnedRewardsAdapter
import app.NavigationHelper as ScreenNavigator
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration
import com.brisania.lr_android.utils.ErrorLogger
import androidx.navigation.fragment.NavHostFragment
import common.TabSelectionCallback as TabSelector
import common.VisibilityCallback as LoadingIndicator
import o.EarnedRewardsAuthTileFragmentBinding as FragmentEarnedRewardsAuthTileBinding
import o.RedemptionViewModel as RedemptionsViewModel
import o.TwoStatePreference as Redemption
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsGaps as RedemptionFilter

class EarnedRewardsAuthTileFragment : BaseFragment<FragmentEarnedRewardsAuthTileBinding>() {

    // Shared ViewModel
    private val viewModel: RedemptionsViewModel by activityViewModels()

    /**
     * Set from outside; faded out while an archive request runs and faded back in when it ends.
     */
    private var loader: LoadingIndicator? = null
    /**
     * Null until bindRedemptions runs, and reset to null in releaseViews; showRedemptions uses
     * this to decide whether to build a new adapter or reuse one.
     */
    private var adapter: EarnedRewardsAdapter? = null
    /**
     * Only used by the link in the empty message; if it is never set, the link does nothing.
     */
    private var tabSelector: TabSelector? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as the fragment framework attaches the
        // returned root itself.
        binding = FragmentEarnedRewardsAuthTileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments take precedence over saved state; with neither, the list is empty and
        // hasArchived is false.
        val bundle = arguments ?: savedInstanceState
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val redemptions = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("bundle_redemptions_list") as ArrayList<*>?
        } else {
            bundle?.getSerializable("bundle_redemptions_list", ArrayList::class.java)
        } as ArrayList<Redemption>?) ?: ArrayList()
        val hasArchived = (arguments ?: savedInstanceState)
            ?.getBoolean("bundle_redemptions_has_archived") ?: false

        showRedemptions(redemptions, hasArchived)
    }

    fun setLoader(loader: LoadingIndicator?) {
        this.loader = loader
    }

    fun setTabSelector(tabSelector: TabSelector?) {
        this.tabSelector = tabSelector
    }

    fun showRedemptions(redemptions: List<Redemption>, hasArchived: Boolean) {

        // The empty text is posted to the main thread only while the fragment has a context; when
        // detached, nothing is shown.
        if (redemptions.isEmpty()) {
            context?.let { ctx ->
                MainThreadExecutor.post {
                    showEmptyText(hasArchived, ctx)
                }
            }
        } else {

            // Hide a possible empty message
            binding?.setJoined(false)

            // Only the first non-empty list, or the first after releaseViews, reaches
            // bindRedemptions; later lists are submitted unchanged to the existing adapter.
            adapter?.submitList(redemptions) ?: kotlin.run {

                // Archived redemptions are removed here from the redemptions list
                bindRedemptions(RedemptionFilter.filterByArchived(redemptions, false))
            }
        }
    }

    private fun showEmptyText(hasArchived: Boolean, context: Context) {

        // Allow onLink detection
        binding?.titleView?.movementMethod =
            LinkMovementMethod.getInstance()

        // Text set...
        binding?.setTitle(if (hasArchived) {
            val message = getString(R.string.earned_rewards_empty_text_with_items)
            // Tapping the link in this message selects tab index 2 through tabSelector.
            HtmlTextFormatter.fromHtml(message, context,
                onLink = { tabSelector?.onIndexSelected(2) })
        } else {
            val message = getString(R.string.earned_rewards_empty_text)
            HtmlTextFormatter.fromHtml(message, context)
        })

        // ...and show the empty message
        binding?.setJoined(true)
    }

    /**
     * Clearing the RecyclerView's adapter as well as the field means the next showRedemptions
     * builds a fresh adapter for the new view.
     */
    override fun releaseViews() {
        adapter = null
        binding?.recyclerView?.adapter = null
        loader = null
    }

    /**
     * The loading snackbar is short, while the result snackbars are long. Any failure to show
     * one is logged, never thrown.
     */
    private fun showLoading() {
        try {
            SnackbarBuilder.from(this)
                .setMessage(getString(R.string.the_robots_are_working))
                .setType("loading").setDuration(Snackbar.LENGTH_SHORT).show()
        } catch (exception: Exception) {
            ErrorLogger.log(this, exception)
        }
    }

    private fun showArchiveErrorSnackbar() {
        try {
            SnackbarBuilder.from(this)
                .setMessage(getString(R.string.failed_to_archive))
                .setType("error").setDuration(Snackbar.LENGTH_LONG).show()
        } catch (exception: Exception) {
            ErrorLogger.log(this, exception)
        }
    }

    private fun showArchivedSnackbar() {
        try {
            SnackbarBuilder.from(this)
                .setMessage(getString(R.string.reward_has_been_archived))
                .setType("success").setDuration(Snackbar.LENGTH_LONG).show()
        } catch (exception: Exception) {
            ErrorLogger.log(this, exception)
        }
    }

    private fun bindRedemptions(redemptions: List<Redemption>) {

        context?.let { ctx ->
            val redemptionsAdapter = EarnedRewardsAdapter(
                ctx,
                object : RedemptionSelectListener {
                    // A null selection is ignored; otherwise the redemption is stored in the
                    // activity-scoped ViewModel before navigating, so it is already set when the
                    // details destination opens.
                    override fun onRedemptionSelected(preference: Redemption?) {
                        if (preference != null) {
                            viewModel.selectRedemption(preference)
                            ScreenNavigator.navigate(
                                NavHostFragment.findNavController(this@EarnedRewardsAuthTileFragment),
                                R.id.action_global_redemptionDetails,
                                "redemptions/details")
                        }
                    }
                },
                object : RedemptionArchiveListener {
                    // An archive shows the short loading snackbar and fades the loader out, then
                    // asks the ViewModel to archive with the flag true; the outcome arrives
                    // through the callback below.
                    override fun onPreferenceChanged(preference: Redemption) {
                        showLoading()
                        loader?.fadeOut()
                        viewModel.archiveRedemption(
                            preference, true, object : RedemptionsViewModel.ArchiveCallback {
                                override fun onArchived() {

                                    // Update the list after a delay of three seconds
                                    MainThreadExecutor.postDelayed({

                                        // Update adapter data.
                                        adapter?.updateItem(preference, 2)

                                        // Show the empty view if the last redemption was archived
                                        if (adapter?.itemCount == 0) {
                                            // With an empty list and hasArchived true, the posted
                                            // empty text includes the link to tab 2;
                                            // setJoined(true) shows the empty view at once instead
                                            // of waiting for the post.
                                            showRedemptions(ArrayList(), true)
                                            binding?.setJoined(true)
                                        }
                                        showArchivedSnackbar()
                                        loader?.fadeIn()
                                    }, 3000L)
                                }

                                // A failure restores the loader immediately with no delay and
                                // shows the error snackbar whatever the code is.
                                override fun onArchiveFailed(code: Int) {
                                    loader?.fadeIn()
                                    showArchiveErrorSnackbar()
                                }
                            })
                    }
                })

            // The adapter also receives the ViewModel's display options along with the list.
            redemptionsAdapter.submitList(redemptions, viewModel.displayOptions)

            binding?.run {
                recyclerView?.run {
                    // Storing the adapter in the field lets later showRedemptions calls and the
                    // archive callback reach it.
                    this@EarnedRewardsAuthTileFragment.adapter = redemptionsAdapter
                    adapter = redemptionsAdapter

                    // Only added when none exists, so rebinding the same RecyclerView does not
                    // stack extra spacing.
                    if (itemDecorationCount == 0
                    ) addItemDecoration(SpacingItemDecoration(10, 10, 0, 0))

                    adapter = redemptionsAdapter
                }
            }
        }
    }

    companion object
}
