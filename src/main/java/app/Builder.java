/*
 * Chainable builder over a DataMessage, where every mutator calls the inherited copyOnWrite first
 * and then hands the change to a static accessor on DataMessage before returning this. Reads such
 * as getCount go straight to the current instance.
 */
package app;

public final class Builder extends MessageBuilder {
    public final Builder setName(String str) {
        copyOnWrite();
        DataMessage.access$2500((DataMessage) this.instance, str);
        return this;
    }

    public final Builder clear() {
        copyOnWrite();
        DataMessage.access$2900((DataMessage) this.instance);
        return this;
    }

    public final Builder flush() {
        copyOnWrite();
        DataMessage.access$2700((DataMessage) this.instance);
        return this;
    }

    public final Builder addValue(double d) {
        copyOnWrite();
        DataMessage.access$2800((DataMessage) this.instance, d);
        return this;
    }

    public final int getCount() {
        // Nothing is changed here, so copyOnWrite is not called before reading.
        return ((DataMessage) this.instance).getCount();
    }

    public final Builder addAll(Iterable iterable) {
        copyOnWrite();
        DataMessage.access$2400((DataMessage) this.instance, iterable);
        return this;
    }

    public final Builder addItem(String str) {
        copyOnWrite();
        DataMessage.access$2000((DataMessage) this.instance, str);
        return this;
    }

    public final Builder merge(Builder builder) {
        copyOnWrite();
        // The other builder's build() result is what gets merged, and a null argument throws a
        // NullPointerException on this call after copyOnWrite has already run.
        DataMessage.access$2600((DataMessage) this.instance, (DataMessage) builder.build());
        return this;
    }

    public final Builder reset() {
        copyOnWrite();
        DataMessage.access$1900((DataMessage) this.instance);
        return this;
    }

    public final Builder sort() {
        copyOnWrite();
        DataMessage.access$3300((DataMessage) this.instance);
        return this;
    }

    public final Builder setLongValue(long value) {
        copyOnWrite();
        DataMessage.access$3200((DataMessage) this.instance, value);
        return this;
    }

    private Builder() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    /**
     * Starts from the same default instance as the private constructor, and the access argument is
     * not used.
     */
    Builder(BuilderAccess access) {
        super(DataMessage.DEFAULT_INSTANCE);
    }
}
