/*
 * Keeps two separate backing stores, and which one is read depends on whether a selection listener
 * was given. Claimed mode reads the plain items list, filled by updateGiftCards and indexed by
 * position on both bind and action. Selection mode reads dataHelper, filled by setItems, and
 * dataHelper reports changes back through the range callbacks at the end, which forward them to
 * RecyclerView. getItemViewType and getItemCount both branch on the listener, so a single adapter
 * instance stays in one mode for its whole life.
 */
package o

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.Prize
import app.Prize as GiftCardPrize
import com.brisania.rewarded_play.R
import common.ErrorReporter
import o.ClaimedGiftCard as GiftCardItem
import o.ElementGiftCardBinding as GiftCardItemBinding
import o.SortedItemsHolder as ItemListHelper

/**
 * Shows gift cards in one of two ways. Built with a context alone, it binds claimed gift cards and
 * handles every row's copy or open action, since it is set as each row binding's listener. Built
 * with a selection listener, it lists the gift cards a member can choose, marking the selected one.
 */
class GiftCardAdapter(
    private val context: Context,
    private val listener: GiftCardSelectionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GiftCardActionListener, DimensionListener {

    /**
     * Claimed-mode data; its positions must line up with the positions stored in each row binding.
     */
    private val items = ArrayList<GiftCardItem>()
    private val inflater = LayoutInflater.from(context)
    /**
     * Stays empty until updateGiftCards is called; it feeds CurrencyNames.displayName for claimed
     * titles.
     */
    private var currencyCode = ""

    private var selectedId: String? = null

    /**
     * Receives this adapter, which implements the range callbacks below.
     */
    private val dataHelper: ItemListHelper = ItemListHelper(this)

    companion object {
        private const val VIEW_TYPE_GIFT_CARD = 0
        private const val VIEW_TYPE_CLAIMED = 1
    }

    /**
     * Both selection branches inflate the same gift card layout, so an unknown view type still
     * gets a usable holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_CLAIMED -> {
                // The claimed binding's listener is the adapter itself, unlike the selection rows
                // below.
                val inflate = DataBindingUtil.inflate<ElementGiftCardClaimedBinding>(inflater, R.layout.element_gift_card_claimed, parent, false)
                    as ElementGiftCardClaimedBinding
                inflate.setListener(this)
                ClaimedGiftCardViewHolder(inflate)
            }

            VIEW_TYPE_GIFT_CARD -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GiftCardItemBinding.inflate(inflater, parent, false)
                // Selection rows get the external listener, which may be null, so selection taps
                // are handled outside the adapter.
                binding.setListener(listener)
                GiftCardViewHolder(binding)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GiftCardItemBinding.inflate(inflater, parent, false)
                binding.setListener(listener)
                GiftCardViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Claimed rows index items rather than dataHelper, so they return before dataHelper is
        // read.
        if (holder is ClaimedGiftCardViewHolder) {
            bindClaimedGiftCard(holder, position)
            return
        }
        // Fetched before the view type is checked; only the gift card branch casts and uses it.
        val item = dataHelper.getItem(position)

        when (getItemViewType(position)) {
            VIEW_TYPE_GIFT_CARD -> {
                val giftCard = item as GiftCardPrize
                val viewHolder = holder as GiftCardViewHolder
                bindGiftCard(giftCard, viewHolder)
            }

            else -> {
            }
        }
    }

    private fun bindClaimedGiftCard(holder: ClaimedGiftCardViewHolder, position: Int) {
        // The bound position is stored in the binding and later passed back to onItemAction.
        val redemptionItem = items[position]
        // A missing amount shows as 0 points in the title.
        val pointCount = redemptionItem.amount ?: 0
        val redeem = redemptionItem.redemption
        val giftCardUrl = redeem?.giftCardUrl
        val claimCode = redeem?.giftCardToken
        val iconUrl = RedemptionIcons.iconUrl(redemptionItem.redemption)
        // Falls back to an empty name when the redemption, its prize or the prize name is null.
        val giftCardTitle = redeem?.prize?.name ?: ""

        // The format arguments are the currency display name, the point count and the prize name,
        // in that order.
        val title = context.getString(R.string.claimed_gift_card_title_formatted,
            CurrencyNames.displayName(currencyCode), pointCount, giftCardTitle)

        val instructions = redemptionItem.redemptionInstructions ?: ""
        holder.binding.setPosition(position)
        holder.binding.setIconUrl(iconUrl)
        holder.binding.setTitle(title)
        // A null instruction string renders as empty; otherwise its HTML is parsed in compact
        // mode.
        holder.binding.setInstructions(HtmlCompat.fromHtml(instructions, HtmlCompat.FROM_HTML_MODE_COMPACT))

        // A claim code takes precedence over a URL. When both are null, the row shows an empty URL.
        claimCode?.let { showClaimCode(holder, it) } ?:
            showGiftCardUrl(holder, giftCardUrl)
    }

    /**
     * Replaces the claimed list in full and redraws every row; the currency code is kept for
     * titles built on later binds.
     */
    fun updateGiftCards(items: List<GiftCardItem>, currencyCode: String) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()

        this.currencyCode = currencyCode
    }

    private fun showClaimCode(holder: ClaimedGiftCardViewHolder, claimCode: String) {
        holder.binding.setIsClaimCode(true)
        // Only the displayed text is formatted; copying in onItemAction puts the raw token on the
        // clipboard.
        holder.binding.setClaimCode(context.getString(R.string.claim_code_formatted, claimCode))

    }
    private fun showGiftCardUrl(holder: ClaimedGiftCardViewHolder, url: String?) {
        holder.binding.setIsClaimCode(false)
        holder.binding.setUrl(url)
    }

    /**
     * The position comes from the row binding and indexes items, so this only applies to claimed
     * rows.
     */
    override fun onItemAction(position: Int, isCopy: Boolean) {
        val redemptionItem = items[position]
        if (isCopy) {
            val giftCardToken = redemptionItem.redemption?.giftCardToken
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is labeled with a string resource and holds the bare token, after which a
            // message confirms the copy.
            val cb = ClipData.newPlainText(context.getString(R.string.gift_card_token_title), giftCardToken)
            clipboardManager.setPrimaryClip(cb)
            val message = context.getString(R.string.claim_code_message, giftCardToken)

            UserMessages.show(context, message)
        } else {
            // A missing redemption or URL becomes an empty string, which the check below skips
            // silently.
            var url = redemptionItem.redemption?.giftCardUrl ?: ""

            if (url.isNotEmpty() && !url.contains("...")) {
                if (!url.startsWith("http")) {
                    url = "http://$url"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can open the URL, the failure is reported with the URL attached
                    // instead of being thrown.
                    ErrorReporter.report(this, e, null, mapOf("url" to url))
                }
            }
        }
    }

    /**
     * Null prizes are dropped before dataHelper replaces its whole content.
     */
    fun setItems(items: List<Prize?>) {
        dataHelper.replaceAll(items.filterNotNull())
    }

    /**
     * The id is stored even when the prize isn't listed; in that case no row is redrawn.
     */
    fun setSelectedItem(item: Prize) {
        selectedId = item.id
        val index = dataHelper.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    // Claimed cards have their own layout; every prize type is currently shown with the gift card
    // layout.
    override fun getItemViewType(position: Int): Int =
        if (listener == null) VIEW_TYPE_CLAIMED
        else when (dataHelper.getItem(position).prizeType) {
            "Giftcard" -> VIEW_TYPE_GIFT_CARD
            else -> VIEW_TYPE_GIFT_CARD
        }

    /**
     * Fills a selection row from the prize, matching ids decide the button's state.
     */
    private fun bindGiftCard(
        item: GiftCardPrize,
        holder: GiftCardViewHolder
    ) {
        holder.binding.apply {
            setItem(item)
            setImage(item.image)
            setName(item.name)
            // Points are formatted by NumberFormatter before being placed into the points string
            // resource.
            setPoints(
                context.getString(
                    R.string.gift_card_points_formatted,
                    NumberFormatter.format(item.points)
                )
            )
            // The matching row gets a selected button labeled with the current string; every other
            // row resets to unselected with the select label.
            if (item.id == selectedId) {
                selectButton.isSelected = true
                setButtonText(context.getString(R.string.current))
            } else {
                selectButton.isSelected = false
                setButtonText(context.getString(R.string.select))
            }
        }
    }

    /**
     * Counts whichever store the current mode reads, as getItemViewType does.
     */
    override fun getItemCount(): Int = if (listener == null) items.size else dataHelper.size()

    /**
     * dataHelper range callbacks map straight onto RecyclerView notifications.
     */
    override fun onInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * onScroll reports removed ranges.
     */
    override fun onScroll(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter, unlike GiftCardViewHolder.
     */
    inner class ClaimedGiftCardViewHolder(val binding: ElementGiftCardClaimedBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GiftCardViewHolder(val binding: GiftCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
