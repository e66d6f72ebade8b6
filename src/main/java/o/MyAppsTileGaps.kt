package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.util.Locale

/*
 * What the my-apps tile (ui/rooms/tiles/apps/MyAppsTileFragment) calls, written from its calls and
 * the member's apps the apps view model publishes.
 */

/** An app's details row of the apps view model: the member's installed app record. */
typealias AppDetail = App

/** The offers of the member's installed apps, as the apps view model publishes the apps. */
val UninstallViewModel.offers: LiveData<List<Offer>>
    get() = getAppsState().map { state -> state?.installedApps.orEmpty().mapNotNull { it.offer } }

/**
 * The next page of the member's apps: the backend answers all of them at once (getUserApps), so
 * no page is left to ask for and the grid already holds every app.
 */
fun UninstallViewModel.loadMore() {}

/** The apps' details: the member's installed app records. */
val AppsViewModel.apps: LiveData<List<AppDetail>>
    get() = getAppsState().map { state -> state?.installedApps.orEmpty() }

/**
 * The tile's grid of apps: one cell an offer with its display title (element_my_apps_app); a tap
 * hands the offer to the listener. The search keeps the offers whose publisher or title starts
 * with the query or whose title holds it, as the installed-apps tile's search does.
 */
class AppsAdapter(private val listener: AppClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class AppViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.my_apps_item_title)!!
    }

    private val allOffers = ArrayList<Offer>()
    private val shown = ArrayList<Offer>()
    private var query = ""

    fun submit(offers: List<Offer>, challenges: List<Any>?, details: List<AppDetail>) {
        allOffers.clear()
        allOffers.addAll(offers)
        filter(query)
    }

    fun filter(query: String) {
        this.query = query.lowercase(Locale.ROOT)
        shown.clear()
        shown.addAll(allOffers.filter {
            it.publisherName?.lowercase(Locale.ROOT)?.startsWith(this.query) == true ||
                it.displayTitle?.lowercase(Locale.ROOT)?.contains(this.query) == true
        })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun getItemId(position: Int): Long = shown[position].id?.toLongOrNull() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_my_apps_app, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offer = shown[position]
        (holder as AppViewHolder).title.text = offer.displayTitle
        holder.itemView.setOnClickListener { listener.onAppClicked(offer) }
    }
}
