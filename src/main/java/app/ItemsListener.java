/*
 * Listener taking string item lists through onItems and completion through onDone.
 */
package app;

import java.util.List;

public interface ItemsListener {
    void onDone();

    void onItems(List<String> items);
}
