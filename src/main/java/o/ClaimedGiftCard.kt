package o

import java.io.Serializable

/**
 * One claimed gift card of WebViewFragment.getClaimedGiftCards.
 * Its fields are not known from the code yet, so it declares none.
 */
class ClaimedGiftCard : Serializable
