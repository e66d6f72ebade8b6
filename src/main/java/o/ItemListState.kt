/*
 * Holds an optional single ListItem and a list that defaults to ListDefaults.defaultList().
 */
package o

class ItemListState(
    val bytes: ListItem? = null,
    val items: List<ListItem> = ListDefaults.defaultList()
)
