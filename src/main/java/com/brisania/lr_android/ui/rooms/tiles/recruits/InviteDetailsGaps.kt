package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.content.Context
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import java.lang.ref.WeakReference
import o.OnboardingChallengeStepFragment
import o.UserProfile
import com.appsflyer.share.LinkGenerator
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.AnalyticsViewModel
import common.InviteCodes
import common.ToastHelper
import common.sessionData
import o.NumberFormatter

// The invite details screen (InviteDetailsFragment) reads these members of the activity's view
// models under other names; the joins say where each stands.

/** The session's member, whose invite code the screen shows (as the recruit setup reads it). */
internal val AnalyticsViewModel.stateHandle: Member
    get() = sessionData

/** The member's invite code, as the recruit setup makes it (InviteCodes.generate). */
internal fun InviteCodes.codeFrom(member: Member): String = generate(member)

/** The invite code the shared link carries: the member's, as the screen shows it. */
internal val AnalyticsViewModel.inviteCode: String
    get() = InviteCodes.generate(sessionData)

/** The menu host whose menu the share invalidates: the view model holds no menu, so there is none to invalidate. */
internal val AnalyticsViewModel.menuHost: MenuHost
    get() = object : MenuHost {
        override fun addMenuProvider(provider: MenuProvider) = Unit
        override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) = Unit
        override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) = Unit
        override fun removeMenuProvider(provider: MenuProvider) = Unit
        override fun invalidateMenu() = Unit
    }

/**
 * The invite link request, as o.RecruitViewModel.generateShareLink makes it: the attribution
 * holder's AppsFlyer invite link (o.OnboardingChallengeStepFragment.sendLink) for the invite code
 * and the stored member's player; without a context the listener hears an error.
 */
internal fun RecruitViewModel.requestInviteLink(context: Context?, inviteCode: String, listener: LinkGenerator.ResponseListener) {
    context?.let { ctx ->
        val playerId = UserManager(SharedPreferencesStorage(ctx)).getPlayerId()
        OnboardingChallengeStepFragment.sendLink(ctx, inviteCode, UserProfile(playerId = playerId?.toString()), WeakReference(listener))
    } ?: listener.onResponseError("Context is null")
}

/** A share that fails shows the app's short error message. */
internal fun ToastHelper.handle(context: Context?) = showError(context)

/** The reward tiers' points, with the device language's digit grouping. */
internal fun NumberFormatter.format(number: Long): String = java.text.NumberFormat.getIntegerInstance().format(number)
