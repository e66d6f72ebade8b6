package core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.NavigationHelper
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import recruit.Recruit

// The names the social tile with invites calls, joined to the members the recruit view model and
// the app's navigation hold under other names.

/** The member's recruits as live data (the tile refreshes its texts on each update). */
fun RecruitViewModel.getCompletedRecruits(): LiveData<Recruit> = recruitsLiveData

/** Tracks the event through the app's EventTracker. */
fun RecruitViewModel.trackEvent(eventName: String) = EventTracker().trackEvent(eventName)

/** Navigates by the action, as NavigationHelper does (it skips the screen already shown and reports failures). */
fun NavigationHelper.navigateSafe(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)

/** The string with its format arguments. */
fun formatString(context: Context, resId: Int, vararg args: Any): String = context.getString(resId, *args)
