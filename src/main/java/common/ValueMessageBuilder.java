/*
 * Mutable builder over a ValueMessage, starting from ValueMessage.DEFAULT_INSTANCE. Every setter
 * and clear method first calls ensureMutable, then changes this.message through ValueMessage's
 * static helpers. Each returns the builder so that calls can be chained.
 */
package common;

public final class ValueMessageBuilder extends MessageBuilder {
    private ValueMessageBuilder() {
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    public final ValueMessageBuilder setStringValue(String str) {
        ensureMutable();
        ValueMessage.access$2000((ValueMessage) this.message, str);
        return this;
    }

    public final ValueMessageBuilder setLongValue(long j) {
        ensureMutable();
        ValueMessage.access$2900((ValueMessage) this.message, j);
        return this;
    }

    public final ValueMessageBuilder clearValue() {
        ensureMutable();
        ValueMessage.access$2400((ValueMessage) this.message);
        return this;
    }

    public final ValueMessageBuilder setDoubleValue(double d) {
        ensureMutable();
        ValueMessage.access$2500((ValueMessage) this.message, d);
        return this;
    }

    /**
     * Takes a long and passes it on unchanged.
     */
    public final ValueMessageBuilder setIntValue(long j) {
        ensureMutable();
        ValueMessage.access$2700((ValueMessage) this.message, j);
        return this;
    }

    public final ValueMessageBuilder clearStringValue() {
        ensureMutable();
        ValueMessage.access$2800((ValueMessage) this.message);
        return this;
    }

    public final ValueMessageBuilder clearBoolValue() {
        ensureMutable();
        ValueMessage.access$2600((ValueMessage) this.message);
        return this;
    }

    public final ValueMessageBuilder setUrlValue(String str) {
        ensureMutable();
        ValueMessage.access$1900((ValueMessage) this.message, str);
        return this;
    }

    /**
     * Package-visible counterpart of the private constructor; the marker is not used, and the
     * builder starts from the same default message.
     */
    ValueMessageBuilder(AccessMarker marker) {
        super(ValueMessage.DEFAULT_INSTANCE);
    }
}
