/*
 * Holds an ordered list of MainScope items that callers read, prepend to, remove from or clear,
 * copying incoming and outgoing lists.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class MainScopeList {
    private List<MainScope> items = new ArrayList<MainScope>();

    public
    @InjectableConstructor MainScopeList() {

    }

    public List<MainScope> getItems() {
        // Returns a copy, so changes by the caller do not reach the held list.
        return new ArrayList<MainScope> (items);
    }

    public int size() {
        return items.size();
    }

    public void addItemsFirst(List<MainScope> items) {
        // Inserts at the front, keeping the order of the given list.
        this.items.addAll(0, new ArrayList<MainScope> (items));
    }

    public void removeItems(List<MainScope> items) {
        // Removes every held element equal to any element of the given list.
        this.items.removeAll(new ArrayList<MainScope> (items));
    }

    public void clear() {
        this.items.clear();
    }
}
