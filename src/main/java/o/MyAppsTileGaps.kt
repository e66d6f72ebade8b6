package o

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/*
 * What the my-apps tile (ui/rooms/tiles/apps/MyAppsTileFragment) calls whose rule no file in the
 * tree holds, declared with the signatures it uses.
 */

/** An app's details row of the apps view model; no file says what it holds. */
class AppDetail

/** The offers of the member's apps; no view model of the tree holds them for this tile. */
val UninstallViewModel.offers: LiveData<List<Offer>>
    get() = throw IllegalStateException("the my-apps tile's offers are held by no file")

/** The next page of the member's apps; no file says how pages are asked for. */
fun UninstallViewModel.loadMore(): Unit =
    throw IllegalStateException("the my-apps tile's next page is held by no file")

/** The apps' details; no file holds their source. */
val AppsViewModel.apps: LiveData<List<AppDetail>>
    get() = throw IllegalStateException("the my-apps tile's app details are held by no file")

/** Which of the player's challenge lists the tile shows; no file says. */
val ChallengeGroup.challenges: List<Any>?
    get() = throw IllegalStateException("the my-apps tile's challenge list is held by no file")

/** The tile's grid of apps: its rows (offers with their challenges and details) are held by no file. */
class AppsAdapter(private val listener: AppClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun submit(offers: List<Offer>, challenges: List<Any>?, details: List<AppDetail>): Unit =
        throw IllegalStateException("the my-apps grid's rows are held by no file")

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the my-apps grid's rows are held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
