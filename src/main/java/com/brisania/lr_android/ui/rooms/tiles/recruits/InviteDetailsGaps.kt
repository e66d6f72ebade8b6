package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.content.Context
import androidx.core.view.MenuHost
import com.appsflyer.share.LinkGenerator
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.AnalyticsViewModel
import common.InviteCodes
import common.ToastHelper
import common.sessionData
import o.NumberFormatter

// The invite details screen (InviteDetailsFragment) reads these members of the activity's view
// models under other names; the joins say where each stands, the others are held by no file and
// throw saying so (README, "Where a job needs a value or rule that no file in the tree holds").

/** The session's member, whose invite code the screen shows (as the recruit setup reads it). */
internal val AnalyticsViewModel.stateHandle: Member
    get() = sessionData

/** The member's invite code, as the recruit setup makes it (InviteCodes.generate). */
internal fun InviteCodes.codeFrom(member: Member): String = generate(member)

/** The invite code the shared link carries: the member's, as the screen shows it. */
internal val AnalyticsViewModel.inviteCode: String
    get() = InviteCodes.generate(sessionData)

/** The menu host whose menu the share invalidates: no view model in the tree holds one. */
internal val AnalyticsViewModel.menuHost: MenuHost
    get() = throw IllegalStateException("the invite share's menu host is held by no file")

/**
 * The invite link request: only o.RecruitViewModel.generateShareLink (out, the second form of the
 * recruit view model) names it, through an InviteLinkGenerator that no file holds.
 */
internal fun RecruitViewModel.requestInviteLink(context: Context?, inviteCode: String, listener: LinkGenerator.ResponseListener): Unit =
    throw IllegalStateException("the invite link generation is held by no file")

/** A share that fails shows the app's short error message. */
internal fun ToastHelper.handle(context: Context?) = showError(context)

/** The reward tiers' points, with the device language's digit grouping. */
internal fun NumberFormatter.format(number: Long): String = java.text.NumberFormat.getIntegerInstance().format(number)
