package o

import app.Prize

/**
 * One gift card of LouderService.getGiftCards: a prize (app.Prize) that is a gift card, the kind
 * the redemption view models redeem.
 */
class GiftCard : Prize()
