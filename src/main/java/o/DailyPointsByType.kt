package o

/**
 * The result of ApiService.getDailyPointsByType: the member's points by type, which the more points
 * screen reads for its app_battle points (the main view model's getPointsByType), so o.AppBattleInfo
 * under this name.
 */
typealias DailyPointsByType = AppBattleInfo
