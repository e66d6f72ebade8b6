package core

/** The player's point balance and the points earned today: the member's points and daily_points. */
typealias PointsInfo = com.brisania.lr_android.data.model.member.Member
