/*
 * Builds BooleanMessage values. Each setter first calls copyOnWrite so the builder's own instance
 * can be changed, then delegates to the matching static BooleanMessage setter and returns this for
 * chaining. Both constructors start from BooleanMessage.DEFAULT_INSTANCE, and dynamicMethod uses
 * the marker constructor.
 */
package o;

public final class BooleanMessageBuilder extends BaseBuilder
{
    public final BooleanMessageBuilder setBooleanValue(final boolean b) {
        this.copyOnWrite();
        BooleanMessage.setBooleanValue((BooleanMessage)this.instance, b);
        return this;
    }
    
    public final BooleanMessageBuilder setIntValue(final int n) {
        this.copyOnWrite();
        BooleanMessage.setIntValue((BooleanMessage)this.instance, n);
        return this;
    }
    
    public final BooleanMessageBuilder setPrimaryDeserializer(final ProtoList protoList) {
        this.copyOnWrite();
        // The ProtoList is built here and the result is cast to Container, so a build result of
        // another type throws ClassCastException before the field is stored.
        BooleanMessage.setPrimaryDeserializer((BooleanMessage)this.instance, (Container)protoList.build());
        return this;
    }
    
    public final BooleanMessageBuilder setSecondaryDeserializer(final Container container) {
        this.copyOnWrite();
        BooleanMessage.setSecondaryDeserializer((BooleanMessage)this.instance, container);
        return this;
    }
    
    private BooleanMessageBuilder() {
        super(BooleanMessage.DEFAULT_INSTANCE);
    }
    
    BooleanMessageBuilder(final BuilderMarker marker) {
        super(BooleanMessage.DEFAULT_INSTANCE);
    }
}
