/*
 * Merges a ListHolder field, found by offset, from a source object into the same field of a
 * target; remove instead marks the target's list immutable.
 */
package o;

final class CollectionMerger extends ValueHolder {
    private CollectionMerger() {
        super(null);
    }

    @Override
    final void remove(Object target, long offset) {
        ((ListHolder) FieldAccess.getField(target, offset)).makeImmutable();
    }

    @Override
    final void merge(Object target, Object source, long offset) {
        ListHolder validator = (ListHolder) FieldAccess.getField(target, offset);
        ListHolder validator2 = (ListHolder) FieldAccess.getField(source, offset);
        int size = validator.size();
        int size2 = validator2.size();
        // Both lists must be non-empty to append; a list that is not modifiable is first copied
        // with room for both. For example, sizes 2 and 3 give a copy of capacity 5.
        if (size > 0 && size2 > 0) {
            if (!validator.isModifiable()) {
                validator = validator.copyWithCapacity(size2 + size);
            }
            validator.addAll(validator2);
        }
        // When the target list is empty, the source's list object itself is stored in the target,
        // so both objects then share it.
        if (size > 0) {
            validator2 = validator;
        }
        FieldAccess.setField(target, offset, validator2);
    }

    CollectionMerger(ValueFactory factory) {
        this();
    }
}
