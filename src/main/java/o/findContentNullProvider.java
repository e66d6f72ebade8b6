/*
 * Defines a message type whose only state is a list of _shortOverflow entries, with one shared
 * default instance registered with the base class when the class loads. Callers get a builder from
 * that default instance through IconCompatParcelizer(). addOverflow appends to an instance's list,
 * first swapping in a copy when the list's own check reports false. The inherited dispatch method
 * maps an operation code to a result: for example, code 4 becomes case 3 after subtracting one,
 * and returns a fresh instance.
 */
package o;

public final class findContentNullProvider extends _resolveAnnotatedWithoutSuperTypes {
    static final findContentNullProvider DEFAULT_INSTANCE;
    private int memoizedHash;
    private int memoizedState = 1;
    withBaseNameValidator pendingOverflows = removeMenuProvider();

    static {
        findContentNullProvider findcontentnullprovider = new findContentNullProvider();
        DEFAULT_INSTANCE = findcontentnullprovider;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the base class receives a built
        // instance.
        _resolveAnnotatedWithoutSuperTypes.IconCompatParcelizer(findContentNullProvider.class, findcontentnullprovider);
    }

    /**
     * Private, so new instances come only from this class, such as case 3 of the dispatch method.
     */
    private findContentNullProvider() {
    }

    public static findFormatFeature IconCompatParcelizer() {
        return (findFormatFeature) DEFAULT_INSTANCE.startActivityForResult();
    }

    /**
     * Changes the given provider's list in place, so the entry is visible to anyone holding that
     * provider.
     */
    static void addOverflow(findContentNullProvider provider, _shortOverflow overflow) {
        // rejects null values
        overflow.getClass();
        withBaseNameValidator overflows = provider.pendingOverflows;
        // copy the list first if it can no longer be modified
        if (!overflows.IconCompatParcelizer()) {
            // The copy replaces the field, so the add below goes into the copy and the old list is
            // left as it was.
            provider.pendingOverflows = _resolveAnnotatedWithoutSuperTypes.IconCompatParcelizer(overflows);
        }
        provider.pendingOverflows.add(overflow);
    }

    @Override // o._resolveAnnotatedWithoutSuperTypes
    protected final Object IconCompatParcelizer(int method, Object obj, Object obj2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The descriptor names the shared findContentNullStyle predicate and
                // _shortOverflow as the list's element type.
                Object[] objArr = {"", "", findContentNullStyle.IconCompatParcelizer, "", _shortOverflow.class};
                return IconCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new findContentNullProvider();
            case 4:
                return new findFormatFeature(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
