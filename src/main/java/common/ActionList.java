/*
 * Keeps a list of ListedAction entries and performs every one of them when performAll is called,
 * starting from the end.
 */
package common;

import java.util.ArrayList;
import java.util.List;

final class ActionList {
    private final ArrayList<ListedAction> mItems = new ArrayList<>();

    public ActionList() {}

    // runs the actions from last to first
    public final void performAll() {
        for (int i = ListUtils.lastIndex((List) this.mItems); -1 < i; i--) {
            this.mItems.get(i).perform();
        }
    }
}
