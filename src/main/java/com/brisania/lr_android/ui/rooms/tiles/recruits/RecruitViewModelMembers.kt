package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import api.RedemptionResponse
import androidx.viewpager2.widget.ViewPager2
import app.AbstractRecruitProgressBinding
import app.AppTextView
import app.RecruitTabBar
import o.PageSelectionListener
import app.CheerTileBinding
import app.FragmentRecruitConversionsTileBinding
import common.ToastHelper
import o.LabelView
import com.brisania.lr_android.viewmodels.RecruitViewModel
import listeners.SwipeInterface
import o.NumberFormatter
import recruit.Recruit
import recruit.RecruitItem
import recruit.RecruitRewardItem

// The names the recruit progress tiles call on the recruit view model, their bindings and the
// app's toasts, joined to the members these hold under other names.

/** The member's recruits as the tiles observe them. */
val RecruitViewModel.recruits: MutableLiveData<Recruit>
    get() = recruitsLiveData

/** What the completed recruits earned, the wins tile's total. */
fun RecruitViewModel.getEarnedTotal(): Int = calculateRewardAmount()

/** The completed recruits, oldest completion first, with their rewards. */
fun RecruitViewModel.getCompletedRecruits(): List<RecruitRewardItem> = getCompletedRecruitItems()

/** The wins tile's message: its base's first label, the subtitle. */
val FragmentRecruitConversionsTileBinding.messageText: AppTextView
    get() = firstLabel

/** The recruits still in progress, the cheers tile's rows. */
fun RecruitViewModel.getPendingRecruits(): ArrayList<RecruitItem> = getInProgressRecruits()

/** How many friends installed with the member's code. */
fun RecruitViewModel.getRecruitCount(): Int = countRecruits()

/** Cheers the recruit whose id the cheers tile's row gives. */
fun RecruitViewModel.cheer(recruitId: String, networkCallback: RecruitViewModel.NetworkCallback?) =
    cheer(recruitId.toInt(), networkCallback)

/** Keeps the time the member cheered this recruit. */
fun RecruitViewModel.markCheered(recruitId: String) = storeRecruitId(recruitId)

/** The cheers tile's message: the binding's subtitle. */
val CheerTileBinding.messageText: LabelView
    get() = subtitleCheerTile

/** The cheers tile's list. */
val CheerTileBinding.recyclerView: RecyclerView
    get() = recyclerViewCheersTile

/** The cheer reply's status: the only status its meta carries. */
val RedemptionResponse.status: String?
    get() = meta?.phoneVerificationStatus

/** A short message that may have no text. */
fun ToastHelper.showToast(context: Context, text: String?, duration: Int) =
    Toast.makeText(context, text, duration).show()

/** The app's short error message. */
fun ToastHelper.showErrorToast(context: Context) = showError(context)

/** The recruits as the invites tile tracks them. */
val RecruitViewModel.tracker: MutableLiveData<Recruit>
    get() = recruitsLiveData

/** The page hook the progress screen posts; the invites tile selects a tab through it. */
fun RecruitViewModel.getTabController(): LiveData<SwipeInterface> = swipeLiveData

/** Selects the progress screen's tab at this index. */
fun SwipeInterface.setStepIndex(index: Int) = select(index)

/** A cheer can be sent while a recruit is still in progress. */
fun RecruitViewModel.isCheerAvailable(): Boolean = hasNoInProgress()

/** A recruit in progress that the view model marks recent waits for its cheer. */
fun RecruitViewModel.isCheerPending(): Boolean = getInProgressRecruits().any { it.recent }

/** What the member's recruits earned, the invite view model's earnings. */
fun RecruitViewModel.getEarnings(): Int = calculateRewardAmount()

/** An amount with the device language's digit grouping. */
fun NumberFormatter.formatAmount(amount: Int): String = format(amount)

/** Whether the recruits have loaded once for this activity's view model. */
fun RecruitViewModel.isDataLoaded(): Boolean = recruitsLiveData.value != null

/** Loads the member's recruits. */
fun RecruitViewModel.loadData() = fetchRecruits()

/** Reloads the member's recruits. */
fun RecruitViewModel.loadRecruits() = fetchRecruits()

/** Posts the progress screen as the view model's page hook; a null listener posts none. */
fun RecruitViewModel.setPageListener(listener: PageSelectionListener?) {
    listener?.let { postSwipeInterface(it) }
}

/** The progress screen's pager. */
val AbstractRecruitProgressBinding.viewPager: ViewPager2
    get() = recruitProgressViewpager

/** The progress screen's tabs. */
val AbstractRecruitProgressBinding.tabLayout: RecruitTabBar
    get() = tabRecruitProgress
