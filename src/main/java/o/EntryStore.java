/*
 * Declares a store for lists of Entry values addressed by a Key and a Target, with get, cached
 * get, set, add, remove and change operations, plus a Holder singleton that owns one Engine.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface EntryStore {

    Holder HOLDER = Holder.INSTANCE;

    List<Entry> getEntries(Key key, Target target);
    List<Entry> getCachedEntries(Key key, Target target);

    void setEntries(Key key, Target target, List<Update> list);
    void addEntries(Key key, Target target, Entry entry, Collection<Item> collection);
    void addAllEntries(Key key, Target target, Entry entry, List<Target> original);

    List<Entry> getEntryList(Key key, Target target);
    Change applyChange(Key key, Target target, Change change);
    void removeEntries(Key key, Target target, Entry entry, Collection<Item> collection);

    public static final class Holder {
        static final Holder INSTANCE;
        private static final Engine engine;

        static {
            Holder engineHolder = new Holder();
            INSTANCE = engineHolder;
            // Runs once when Holder is initialized, so every getEngine call returns this same
            // Engine.
            engine = new Engine(EngineFactory.create());
        }
        
        private Holder() { }
        
        public final Engine getEngine() {
            return engine;
        }
    }
    
}
