package o

import java.io.Serializable

/**
 * One unclaimed gift card of LouderService.getUnclaimedGiftCards.
 * Its fields are not known from the code yet, so it declares none.
 */
class UnclaimedGiftCard : Serializable
