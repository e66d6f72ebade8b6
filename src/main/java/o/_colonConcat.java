/*
 * Callback interface with two methods: one takes an item with offsets, the other takes modifiers.
 */
package o;

public interface _colonConcat extends _throwSubtypeClassNotAllowed {
    void IconCompatParcelizer(_throwSubtypeNameNotAllowed item, _truncateOffsets offsets);

    void read(canOverrideAccessModifiers modifiers);
}
