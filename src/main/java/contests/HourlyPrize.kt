package contests

/**
 * The hourly prize ContestsViewModel loads: the contest as o.Contest reads it (o.HourlyPrizeViewModel,
 * its obfuscated twin, reads the same fields of its HourlyPrize).
 */
typealias HourlyPrize = o.Contest
