package o

import java.io.Serializable

/**
 * One gift card of WebViewFragment.getGiftCards.
 * Its fields are not known from the code yet, so it declares none.
 */
class GiftCard : Serializable
