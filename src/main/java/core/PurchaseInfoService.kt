package core

/** The player's purchases: reloads them. */
interface PurchaseInfoService {
    fun refresh()
}
