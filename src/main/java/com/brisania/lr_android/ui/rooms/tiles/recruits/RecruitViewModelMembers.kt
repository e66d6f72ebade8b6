package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import api.RedemptionResponse
import app.AppTextView
import app.CheerTileBinding
import app.FragmentRecruitConversionsTileBinding
import common.ToastHelper
import o.LabelView
import com.brisania.lr_android.viewmodels.RecruitViewModel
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
