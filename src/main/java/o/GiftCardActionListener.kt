package o

/**
 * Hears a claimed gift card row's action: copy its claim code (isCopy) or open its URL.
 */
interface GiftCardActionListener {
    fun onItemAction(position: Int, isCopy: Boolean)
}
