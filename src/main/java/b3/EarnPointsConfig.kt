package b3

/** The earn-points goal the points view model measures progress against. */
typealias EarnPointsConfig = account.EarnPointsConfig
