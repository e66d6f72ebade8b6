/*
 * Descriptor over ValueDescriptor.INSTANCE; the tag argument is ignored.
 */
package o;

public final class NonNullNumber extends BaseDescriptor {
    private NonNullNumber() {
        super(ValueDescriptor.INSTANCE);
    }

    NonNullNumber(NumberDescriptorTag tag) {
        this();
    }
}
