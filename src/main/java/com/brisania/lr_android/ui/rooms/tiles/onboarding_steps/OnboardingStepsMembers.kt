package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.App
import o.InitializerViewModelFactory
import o.Offer
import o.ViewTreeViewModelKt

/*
 * The small names the onboarding step tiles (OnboardingChallengeGroupFragment,
 * OnboardingAppUsageFragment) import that no file holds, written from their calls with only the
 * members they call. A row whose layout no file names is declared and throws saying so.
 */

/** The challenge group step as its layout's retry reaches it: load the group again. */
interface OnboardingStepListener {
    fun onComplete()
}

/** The challenge group step's error: open the instructions. */
interface ErrorListener {
    fun openInstructions()
}

/** The usage step's deep link hook (nothing calls it). */
interface DeepLinkListener {
    fun onDeepLink(uri: String)
}

/** An app picked in the plain apps list (before 8.16). */
interface AppSelectListener {
    fun onAppSelected(app: App)
}

/** The player id of the member the onboarding view model holds (its state is the member). */
fun o.OnboardingViewModel.playerId(): Int? = currentState().playerId

/** A step's analytics event, tracked as the onboarding steps' other view model (common.OnboardingViewModel) tracks it. */
fun o.OnboardingViewModel.logEvent(eventName: String) = EventTracker().trackEvent(eventName)

/** The onboarding offer with this package, from the offers, then the pending ones (o.OfferViewModel.findOfferByPackage). */
fun OffersViewModel.findOffer(packageName: String): Offer? =
    offersLiveData.value?.firstOrNull { it.appDetails?.packageName == packageName }
        ?: pendingOffersLiveData.value?.firstOrNull { it.appDetails?.packageName == packageName }

/** Spacing around each item of a list, in pixels. */
class SpacingItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}

/** The plain list of the player's installed apps (before 8.16). */
class AppsAdapter(
    private val apps: List<App>,
    private val filter: Any?,
    private val context: Context,
    private val listener: AppSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the plain apps list's row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The usage step's apps with today's usage (from 8.16). */
class AppUsageAdapter(
    private val context: Context,
    private val style: Int,
    private val listener: common.OfferActionListener,
    private val onboardingData: InitializerViewModelFactory?,
    private var usage: HashMap<String, Long>,
    private val target: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val apps = ArrayList<App>()

    fun setApps(list: List<App>, notify: Boolean) {
        apps.clear()
        apps.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    fun updateUsage(map: HashMap<String, Long>) {
        usage = map
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the usage step's row (element_onboarding_app_usage_item's item model) is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The challenge group's eligible challenges; a tap on one reports its guid. */
class ChallengeAdapter(
    private val context: Context,
    private val onboarding: Boolean,
    private val listener: o.DeepLinkListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val challenges = ArrayList<ViewTreeViewModelKt>()
    private var showPoints = true

    fun submitChallenges(list: List<ViewTreeViewModelKt>, showPoints: Boolean) {
        challenges.clear()
        challenges.addAll(list)
        this.showPoints = showPoints
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the onboarding challenge row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
