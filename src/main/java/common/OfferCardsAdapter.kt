package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.Offer

/**
 * The onboarding ad carousels' cards (both tile versions): one card an offer, with its display title;
 * a tap on a card is the carousel's to handle.
 */
abstract class OfferCardsAdapter : RecyclerView.Adapter<OfferCardsAdapter.CardViewHolder>() {

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.offer_carousel_card_title)!!
    }

    private val offers = ArrayList<Offer>()

    /** Shows these offers in place of the ones shown. */
    fun setItems(items: List<Offer>) {
        offers.clear()
        offers.addAll(items)
        notifyDataSetChanged()
    }

    protected abstract fun onCardTapped(offer: Offer)

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_offer_carousel_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val offer = offers[position]
        holder.title.text = offer.displayTitle
        holder.itemView.setOnClickListener { onCardTapped(offer) }
    }
}
