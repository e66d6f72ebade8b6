/*
 * Holds an id string paired with a title, both read-only.
 */
package o

class IdTitle(
    val id: String,
    val title: String,
)
