/*
 * Looks up the first item whose id matches and passes it to select, or passes null when items is
 * unset or nothing matches.
 */
package common

public abstract class ItemListSelector : ItemSelectionHandler() {
    @JvmField
    public var items: List<SelectableItem>? = null
    override fun selectById(id: String) =
        select(
            items?.firstOrNull {
                it.id == id
            }
        )

    public abstract fun select(item: SelectableItem?)
}
