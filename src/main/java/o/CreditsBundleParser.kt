package o

/** TileRewardViewModel's bundle reading is CreditsUtils.parseCredits (the same keys, the same defaults). */
typealias CreditsBundleParser = CreditsUtils
