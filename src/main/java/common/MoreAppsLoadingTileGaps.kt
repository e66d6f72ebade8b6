package common

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The more-apps loading tile's list adapter (ui/rooms/tiles/more_apps/MoreAppsLoadingTileFragment
 * builds it from a context). How many placeholder rows it shows, and their layout, are held by no file.
 */
class LoadingTileAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int =
        throw IllegalStateException("the more-apps loading tile's placeholder row count is held by no file")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the more-apps loading tile's placeholder row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The list spacing as the loading tile names it: its horizontal space left and right, its vertical space above and below. */
fun SpacingItemDecoration(spaceHorizontal: Int, spaceVertical: Int) =
    com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration(
        spaceHorizontal, spaceVertical, spaceHorizontal, spaceVertical
    )
