package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/** How many placeholder cards the more-apps loading tile shows while the offers load. */
private const val PLACEHOLDER_ROWS = 3

/**
 * The more-apps loading tile's list adapter (ui/rooms/tiles/more_apps/MoreAppsLoadingTileFragment
 * builds it from a context): a few empty offer cards (element_offer_carousel_card, no title) in
 * place of the offers still loading.
 */
class LoadingTileAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = PLACEHOLDER_ROWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.element_offer_carousel_card, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The list spacing as the loading tile names it: its horizontal space left and right, its vertical space above and below. */
fun SpacingItemDecoration(spaceHorizontal: Int, spaceVertical: Int) =
    com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration(
        spaceHorizontal, spaceVertical, spaceHorizontal, spaceVertical
    )
