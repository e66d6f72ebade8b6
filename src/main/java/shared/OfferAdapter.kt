package shared

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.RowClickListener
import o.ViewTreeViewModelKt

/**
 * The onboarding activity list tile's offers (OnboardingActivityListTileFragment): the tile gives
 * them with submitItems and hears a tapped row's offer guid and position through the listener.
 * o.ChallengeAdapter's row bindings are out of the build, so each row is a plain text row with the
 * activity's title (its challenge title, else its app's title).
 */
class OfferAdapter(
    private val context: Context,
    private val listener: RowClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ViewTreeViewModelKt> = emptyList()

    fun submitItems(items: List<ViewTreeViewModelKt>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.challengeTitle ?: item.appTitle
        holder.itemView.setOnClickListener { listener.onResult(item.Guid.orEmpty(), holder.bindingAdapterPosition) }
    }
}
