/*
 * Serializes values that write themselves: serialize and serializeWithType hand the generator,
 * provider and type writer straight to the value. A value counts as empty only if it implements
 * EmptyAware and reports itself empty. All other values are never treated as empty. The format
 * visitor only receives the type hint.
 */
package o;

@StandardImplementation
public class ContentOffsetSerializer extends TypedSerializer<SelfSerializable> {
    public static final ContentOffsetSerializer instance = new ContentOffsetSerializer();

    protected ContentOffsetSerializer() {
        super(SelfSerializable.class);
    }

    @Override
    public boolean isEmpty(SerializationProvider provider, SelfSerializable value) {
        // Values without the EmptyAware check always count as present, so they are never dropped
        // as empty.
        if (value instanceof SelfSerializable.EmptyAware) {
            return ((SelfSerializable.EmptyAware) value).isEmpty(provider);
        }
        return false;
    }

    @Override
    public void serialize(SelfSerializable value, OutputGenerator generator, SerializationProvider provider) {
        value.serialize(generator, provider);
    }

    @Override
    public final void serializeWithType(SelfSerializable value, OutputGenerator generator, SerializationProvider provider, TypeWriter typeWriter) {
        value.serializeWithType(generator, provider, typeWriter);
    }

    @Override
    public void acceptJsonFormatVisitor(FormatVisitor jsonValueVisitor, TypeHint typeHint) {
        jsonValueVisitor.specializeType(typeHint);
    }
}
