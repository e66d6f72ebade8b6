/*
 * Single-method listener that is handed a SelectableItem through onSelected.
 */
package o;

public interface SelectionCallback {
    void onSelected(SelectableItem item);
}
