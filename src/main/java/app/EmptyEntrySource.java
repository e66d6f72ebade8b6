package app;

import java.util.Collections;
import java.util.Set;

// Source that never provides any entries.
final class EmptyEntrySource implements EntrySource {
    @Override
    public Set<Entry> getEntries() {
        // Returns the shared immutable empty set, so callers cannot add entries.
        return Collections.emptySet();
    }
}
