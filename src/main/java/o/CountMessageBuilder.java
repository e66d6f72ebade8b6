/*
 * Builds CountMessage values: each setter calls copyOnWrite, then the static CountMessage setter,
 * and returns this; both constructors start from the default instance.
 */
package o;

public final class CountMessageBuilder extends BaseBuilder
{
    public final CountMessageBuilder setCount(final int n) {
        this.copyOnWrite();
        CountMessage.setCount((CountMessage)this.instance, n);
        return this;
    }
    
    public final CountMessageBuilder setSize(final long n) {
        this.copyOnWrite();
        CountMessage.setSize((CountMessage)this.instance, n);
        return this;
    }
    
    private CountMessageBuilder() {
        super(CountMessage.DEFAULT_INSTANCE);
    }
    
    CountMessageBuilder(final BuilderMarker marker) {
        super(CountMessage.DEFAULT_INSTANCE);
    }
}
