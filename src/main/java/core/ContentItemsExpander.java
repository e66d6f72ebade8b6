/*
 * Stateless Iterables.Expander that casts each item to ContentCallbackData and returns the
 * Iterable ContentItems gives for it.
 */
package core;

class ContentItemsExpander implements Iterables.Expander {
    public static final ContentItemsExpander INSTANCE = new ContentItemsExpander();

    public ContentItemsExpander() {
    }

    @Override
    public Iterable expand(Object item) {
        return ContentItems.access$2000((ContentCallbackData) item);
    }
}
