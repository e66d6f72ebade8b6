/*
 * Supplies graph-search neighbors by delegating to the walker; each node must be an SdkUrlLoader,
 * else the cast throws.
 */
package o;

class OrchestratorWebChromeClient1 implements GraphSearch.Neighbors {
    private final HierarchyWalker walker;

    public OrchestratorWebChromeClient1(HierarchyWalker walker) {
        this.walker = walker;
    }

    @Override
    public Iterable write(Object node) {
        return HierarchyWalker.access$1900(this.walker, (SdkUrlLoader) node);
    }
}
