package prizes

/** A gift-card prize, as the bonuses view model matches rebate bonuses to it. */
typealias GiftPrize = o.GiftCard
