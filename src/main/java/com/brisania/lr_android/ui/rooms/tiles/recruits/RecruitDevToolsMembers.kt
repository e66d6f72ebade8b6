package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import android.content.Context
import app.FragmentRecruitDevToolsBinding
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.UiMessages
import o.OnboardingChallengeStepFragment
import recruit.Recruit

// The names the recruit dev tools screen (RecruitDevToolsFragment) calls, joined to the members
// that hold them under other names.

/**
 * The binding's views under the screen's names (fragment_recruit_dev_tools: the fake recruit
 * switch, the referrer and share inputs with their buttons, the three route buttons).
 */
val FragmentRecruitDevToolsBinding.recruitSwitch get() = headerBar
val FragmentRecruitDevToolsBinding.referrerInput get() = firstInput
val FragmentRecruitDevToolsBinding.referrerButton get() = fourthButton
val FragmentRecruitDevToolsBinding.shareInput get() = secondInput
val FragmentRecruitDevToolsBinding.shareButton get() = fifthButton
val FragmentRecruitDevToolsBinding.inviteButton get() = firstButton
val FragmentRecruitDevToolsBinding.progressButton get() = secondButton
val FragmentRecruitDevToolsBinding.setupButton get() = thirdButton

/** The attribution holder the layout reads (the binding's fragment variable). */
var FragmentRecruitDevToolsBinding.handler: OnboardingChallengeStepFragment?
    get() = fragment
    set(value) = setFragment(value)

/** The recruit state the screen observes is the view model's recruit data. */
val RecruitViewModel.recruitState: LiveData<Recruit> get() = recruitsLiveData

fun RecruitViewModel.submitReferrer(referrerId: Int, callback: RecruitViewModel.NetworkCallback) =
    setReferrer(referrerId, callback)

fun RecruitViewModel.shareRecruit(firstName: String, shareRecruitData: Boolean, callback: RecruitViewModel.NetworkCallback) =
    sharePermission(firstName, shareRecruitData, callback)

/** The fake recruit switch: on loads the view model's mock recruit data, off fetches the real one. */
fun RecruitViewModel.startRecruit() = loadMockData()

fun RecruitViewModel.stopRecruit() = fetchRecruits()

fun RecruitViewModel.recruitCount(): Int = countRecruits()

fun UiMessages.show(context: Context, message: String, duration: Int) = showMessage(context, message, duration)

fun NavigationHelper.navigateTo(nav: NavController, actionId: Int, routeName: String) = navigate(nav, actionId, routeName)
