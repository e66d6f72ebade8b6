package o

/** The used list row's click model: the tile's common.RedemptionClickListener. */
typealias RedemptionModel = common.RedemptionClickListener
