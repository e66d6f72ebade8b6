/*
 * Contract for registering, unregistering, clearing and attaching entry views to a menu host.
 */
package app;

public interface MenuRegistry<Key, Value> {
    void attach(MenuHost host, EntryView<Key, Value> view);

    void clear();

    void register(EntryView<Key, Value> view);

    void unregister(EntryView<Key, Value> view);
}
