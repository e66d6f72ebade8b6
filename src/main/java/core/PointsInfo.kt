package core

/** The player's point balance and the points earned today. */
interface PointsInfo {
    var dailyPoints: Any?
    var points: Int?
}
