/*
 * Holds the offers in a list and each offer's install percentage in a map keyed by offer id.
 * submitOffers replaces the list and redraws every row, while updateProgress records a percentage
 * and redraws only that offer's row. Rows are built in code, and binding shows the bar only for
 * offers that have a recorded percentage.
 */
package o

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * The onboarding install challenge's offer tiles: each shows the offer's title and an install
 * button, and the install progress of an offer being installed. A tap on the tile or its button goes
 * to the challenge's offer click.
 */
class ChallengeStepTileAdapter(
    private val offerClickListener: OfferClickListener,
    private val offerTileListener: OfferTileListener,
    private val packageTrackingProvider: PackageTrackingProvider
) : RecyclerView.Adapter<ChallengeStepTileAdapter.TileViewHolder>() {
    private val offers = ArrayList<Offer>()
    /**
     * Entries survive submitOffers, so an offer that is submitted again keeps its last bar.
     */
    private val progressByOfferId = HashMap<String, Int>()

    class TileViewHolder(val tile: LinearLayout, val title: TextView, val install: Button, val progress: ProgressBar) :
        RecyclerView.ViewHolder(tile)

    fun submitOffers(offers: List<Offer>) {
        this.offers.clear()
        this.offers.addAll(offers)
        notifyDataSetChanged()
    }

    fun updateProgress(offerId: String, progress: Int) {
        progressByOfferId[offerId] = progress
        // An id not in the list is still stored but redraws nothing, and its bar appears once that
        // offer is submitted.
        val position = offers.indexOfFirst { it.id == offerId }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val context = parent.context
        val tile = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.onboarding_install_tile)
        }
        val title = TextView(context).apply { id = R.id.onboarding_install_offer_title }
        val install = Button(context).apply {
            id = R.id.onboarding_install_offer_button
            setText(R.string.onboarding_install_button)
        }
        // With a max of 100 the value is a percentage. For example, an update of 40 fills 40% of
        // the bar.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        tile.addView(title)
        tile.addView(install)
        tile.addView(progress)
        return TileViewHolder(tile, title, install, progress)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        val offer = offers[position]
        holder.title.text = offer.displayTitle
        val progress = progressByOfferId[offer.id]
        // A missing entry hides the bar, and setting 0 clears any value a recycled holder still
        // carries.
        holder.progress.visibility = if (progress != null) ViewGroup.VISIBLE else ViewGroup.GONE
        holder.progress.progress = progress ?: 0
        // Listeners are set again on every bind, so a recycled holder reports the offer now at its
        // position. "button" and "image" tell which part was tapped.
        holder.install.setOnClickListener { offerClickListener.onOfferClicked(offer, "button") }
        holder.tile.setOnClickListener { offerClickListener.onOfferClicked(offer, "image") }
    }

    override fun getItemCount(): Int = offers.size
}
