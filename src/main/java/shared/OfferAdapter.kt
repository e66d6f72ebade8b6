package shared

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.DeepLinkListener
import o.ViewTreeViewModelKt

/**
 * The onboarding activity list tile's offers (OnboardingActivityListTileFragment): the tile gives
 * them with submitItems and hears a tapped row's offer guid and position through the listener.
 * Its rows are o.ChallengeAdapter's (out of the build), whose row bindings (ElementAppActivityBinding
 * and the completed, pending and purchase rows) no file holds, so making a row stops here.
 */
class OfferAdapter(
    private val context: Context,
    private val listener: DeepLinkListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ViewTreeViewModelKt> = emptyList()

    fun submitItems(items: List<ViewTreeViewModelKt>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the activity list's offer row (o.ChallengeAdapter's row bindings) is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
