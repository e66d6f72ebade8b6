/*
 * Callback pair for an item target being added or removed at a position.
 */
package o;

public interface ItemEventListener extends BaseListener {
    void onItemAdded(final ItemTarget what, final ItemPosition where);

    void onItemRemoved(final ItemTarget what, final ItemPosition where);
}
