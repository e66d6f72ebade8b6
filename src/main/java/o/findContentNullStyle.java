/*
 * Shared stateless predicate that accepts exactly the integers 1 and 2 and rejects every other
 * value.
 */
package o;

final class findContentNullStyle implements collectPropertiesWithBuilder {
    static final collectPropertiesWithBuilder IconCompatParcelizer = new findContentNullStyle();

    private findContentNullStyle() {
    }

    @Override // o.collectPropertiesWithBuilder
    public final boolean write(int i) {
        return i == 1 || i == 2;
    }
}
