/*
 * Descriptor over BooleanValueDescriptor.INSTANCE; the package constructor ignores its tag
 * argument.
 */
package o;

public final class BooleanDescriptor extends BaseDescriptor {
    private BooleanDescriptor() {
        super(BooleanValueDescriptor.INSTANCE);
    }

    BooleanDescriptor(BooleanDescriptorTag tag) {
        this();
    }
}
