package o

/**
 * Date patterns the view models format dates with.
 */
enum class DatePattern(val pattern: String) {
    DEFAULT("yyyy-MM-dd"),
}
