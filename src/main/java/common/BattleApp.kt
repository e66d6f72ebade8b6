package common

/**
 * The App Battle app that a reminder alarm is scheduled for: its id, title and image URLs by kind
 * ("icon", "banner").
 */
data class BattleApp(
    val id: Int? = null,
    val title: String? = null,
    val images: Map<String, String> = emptyMap(),
)
