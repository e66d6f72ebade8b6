package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import o.App
import o.InitializerViewModelFactory
import o.Offer
import o.ViewTreeViewModelKt

/*
 * The small names the onboarding step tiles (OnboardingChallengeGroupFragment,
 * OnboardingAppUsageFragment) import that no file holds, written from their calls with only the
 * members they call. The apps' rows are the my-apps list's (element_my_apps_app: the offer's
 * title); a challenge's row is the app activity row (element_app_activity: its title and app).
 */

/** A row of one title, the my-apps list's. */
private class TitleRow(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.element_my_apps_app, parent, false)
) {
    val title: TextView = itemView.findViewById<TextView>(R.id.my_apps_item_title)!!
}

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TitleRow(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = apps[position]
        (holder as TitleRow).title.text = app.offer?.displayTitle
        holder.itemView.setOnClickListener { listener.onAppSelected(app) }
    }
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TitleRow(parent)

    /** A tap on an app's row asks for its usage ("usage"), as the step's listener names the actions. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = apps[position]
        (holder as TitleRow).title.text = app.offer?.displayTitle
        val packageName = app.offer?.appDetails?.packageName
        holder.itemView.setOnClickListener(packageName?.let { { _: View -> listener.onOfferAction(it, position, "usage") } })
    }
}

/** The challenge group's eligible challenges; a tap on one reports its guid. */
class ChallengeAdapter(
    private val context: Context,
    private val onboarding: Boolean,
    private val listener: o.RowClickListener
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

    private class ChallengeRow(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.element_app_activity, parent, false)
    ) {
        val title: TextView = itemView.findViewById<TextView>(R.id.element_app_activity_title)!!
        val subtitle: TextView = itemView.findViewById<TextView>(R.id.element_app_activity_subtitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ChallengeRow(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val challenge = challenges[position]
        (holder as ChallengeRow).title.text = challenge.challengeTitle
        holder.subtitle.text = challenge.appTitle
        holder.itemView.setOnClickListener { listener.onResult(challenge.Guid.orEmpty(), position) }
    }
}
