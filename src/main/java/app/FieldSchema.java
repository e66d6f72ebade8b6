/*
 * Abstract base with two shared singleton instances, returned by sortAlpha and
 * firstCharAcceptance, whose subclasses write values into a target object at an offset.
 */
package app;

abstract class FieldSchema {
    private static final FieldSchema SORT_ALPHA = new SortAlphaSchema(null);
    private static final FieldSchema FIRST_CHAR_ACCEPTANCE = new FirstCharSchema(null);

    /**
     * The marker argument is ignored here, and both singletons pass null.
     */
    FieldSchema(AccessMarker marker) {
    }

    static FieldSchema sortAlpha() {
        return SORT_ALPHA;
    }

    static FieldSchema firstCharAcceptance() {
        return FIRST_CHAR_ACCEPTANCE;
    }

    abstract void putRef(Object target, Object source, long offset);

    abstract void put(Object target, long offset);
}
