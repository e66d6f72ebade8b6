package common

/**
 * One pick of the missing-points form's activity list: a bonus of the chosen app (or the app an
 * offer resolves to), by its id and title; the list shows the title.
 */
data class AppSuggestion(val id: String?, val title: String?) {
    override fun toString(): String = title ?: ""
}
