/*
 * Turns a model into loadable data. handles says whether a model is accepted. buildLoadData
 * returns a LoadData that pairs a primary LoadKey and a list of further keys with the
 * SourceFetcher producing data for the given size and options.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    public static class LoadData<Data> {
        public final LoadKey alternateKeys;
        public final List<LoadKey> alternateLocations;
        public final SourceFetcher<Data> fetcher;

        @SuppressWarnings("unchecked")
        public LoadData(LoadKey key, List<LoadKey> list, SourceFetcher<Data> fetcher) {
            // Each argument passes through Checks.checkNotNull before it is stored.
            this.alternateKeys = Checks.checkNotNull(key);
            this.alternateLocations = (List<LoadKey>) Checks.checkNotNull((Object) list);
            this.fetcher = Checks.checkNotNull(fetcher);
        }

        public LoadData(LoadKey key, SourceFetcher<Data> fetcher) {
            // With no further keys, an empty immutable list is used.
            this(key, Collections.emptyList(), fetcher);
        }
    }
}
