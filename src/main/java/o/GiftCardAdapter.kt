package o

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * Binds claimed gift cards and handles every row's copy or open action, since it is set as each
 * row binding's listener.
 */
class GiftCardAdapter(private val context: Context) :
    RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>(), GiftCardActionListener {

    private val items = ArrayList<GiftCardItem>()
    private val inflater = LayoutInflater.from(context)
    private var currencyCode = ""

    override fun onBindViewHolder(holder: GiftCardViewHolder, pos: Int) {
        // Reads bindingAdapterPosition rather than pos; the same position is stored in the binding
        // and later passed back to onItemAction.
        val redemptionItem = items[holder.bindingAdapterPosition]
        // A missing amount is shown as 0 points.
        val pointCount = redemptionItem.amount ?: 0
        val redeem = redemptionItem.redemption
        val giftCardUrl = redeem?.giftCardUrl
        val claimCode = redeem?.giftCardToken
        val iconUrl = RedemptionIcons.iconUrl(redemptionItem.redemption)
        val giftCardTitle = redeem?.prize?.name ?: ""

        val title = context.getString(R.string.claimed_gift_card_title_formatted,
            CurrencyNames.displayName(currencyCode), pointCount, giftCardTitle)

        val instructions = redemptionItem.redemptionInstructions ?: ""
        holder.binding.setPosition(holder.bindingAdapterPosition)
        holder.binding.setIconUrl(iconUrl)
        holder.binding.setTitle(title)
        holder.binding.setInstructions(HtmlText.parse(instructions, 63))

        // A claim code takes precedence over a URL. When both are null, neither setter runs for
        // this row.
        claimCode?.let { showClaimCode(holder, it) } ?:
            giftCardUrl?.let { showGiftCardUrl(holder, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val inflate = BindingInflater.inflate(inflater, R.layout.element_gift_card_claimed, parent, false)
            as ElementGiftCardClaimedBinding
        inflate.setListener(this)
        return GiftCardViewHolder(inflate)
    }

    fun updateGiftCards(items: List<GiftCardItem>, currencyCode: String) {
        this.items.clear()
        this.items.addAll(items)
        notifyItemRangeChanged(0, items.size)

        this.currencyCode = currencyCode
    }

    private fun showClaimCode(holder: GiftCardViewHolder, claimCode: String) {
        holder.binding.setIsClaimCode(true)
        holder.binding.setClaimCode(context.getString(R.string.claim_code_formatted, claimCode))

    }
    private fun showGiftCardUrl(holder: GiftCardViewHolder, url: String) {
        holder.binding.setIsClaimCode(false)
        holder.binding.setUrl(url)
    }

    /**
     * A copy action copies the token and shows it in a message. Any other action opens the gift
     * card URL.
     */
    override fun onItemAction(position: Int, isCopy: Boolean) {
        val redemptionItem = items[position]
        if (isCopy) {
            val giftCardToken = redemptionItem.redemption?.giftCardToken
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val cb = ClipData.newPlainText(context.getString(R.string.gift_card_token_title), giftCardToken)
            clipboardManager.setPrimaryClip(cb)
            val message = context.getString(R.string.claim_code_message, giftCardToken)

            UserMessages.show(context, message)
        } else {
            var url = redemptionItem.redemption?.giftCardUrl ?: ""

            if (url.isNotEmpty() && !TextMatching.containsText(url, "...")) {
                if (!TextMatching.startsWithText(url, "http")) {
                    url = "http://$url"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(this, e, null, MapFactory.singleEntry(PairFactory.of("url", url)))
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class GiftCardViewHolder(val binding: ElementGiftCardClaimedBinding) :
        RecyclerView.ViewHolder(binding.rootView())
}
