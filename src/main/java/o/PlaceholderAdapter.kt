package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * Grey tiles that stand where a list's items will be while it loads: the given count, each as wide
 * as the screen width divided by the tiles a screen shows, and as tall as that width times the
 * height factor.
 */
class PlaceholderAdapter(
    private val context: Context,
    private val count: Int,
    private val tilesPerScreen: Float,
    private val heightFactor: Int = 1
) : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val width = (context.resources.displayMetrics.widthPixels / tilesPerScreen).toInt()
        val view = View(context).apply {
            layoutParams = RecyclerView.LayoutParams(width, width * heightFactor)
            setBackgroundResource(R.drawable.onboarding_install_placeholder)
        }
        return PlaceholderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = count
}
