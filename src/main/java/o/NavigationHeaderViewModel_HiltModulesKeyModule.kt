package o

/**
 * The points a view model posts to the rewards endpoint: amount, name, notes, message, point type,
 * graceful flag and period (LouderService.createReward's points..exp).
 */
data class NavigationHeaderViewModel_HiltModulesKeyModule(
    val points: Int,
    val title: String,
    val description: String,
    val message: String,
    val category: String,
    val completed: Boolean,
    val period: String,
) {
    enum class Category(val value: String) {
        ENGAGEMENT("engagement"),
    }

    enum class Period(val value: String) {
        DAY("day"),
    }
}
