/*
 * Holds one object's identifier during serialization. The id is generated lazily from the id
 * generator and is written either as a native id through the output writer or as a value through
 * the parent configuration's serializer. Once serializeAlways has run, later serializeIfSet calls
 * write a reference in place of the full object.
 */
package app;

public final class ObjectIdHolder {
    public final IdGenerator<?> idGenerator;
    /**
     * Set by serializeAlways and never reset, so after the first full write each later
     * serializeIfSet with a value emits a reference.
     */
    protected boolean alwaysInclude = false;
    public Object value;

    public ObjectIdHolder(IdGenerator<?> idgen) {
        this.idGenerator = idgen;
    }

    public boolean serializeIfSet(OutputWriter gen, SerializationContext serProvider, IdWriterConfig parent) {
        if (this.value == null) {
            return false;
        }
        // Without a prior full write, a reference is written only if the parent config demands ids
        // every time; otherwise false tells the caller to write the object in full.
        if (this.alwaysInclude || parent.alwaysAsId) {
            if (gen.supportsNativeIds()) {
                gen.writeIdReference((Object) String.valueOf(this.value));
            } else {
                parent.serializer.serialize(this.value, gen, serProvider);
            }
            return true;
        }
        return false;
    }

    /**
     * Generates at most once while the generator returns non-null; a null result leaves the value
     * unset, so the next call asks again.
     */
    public Object getOrGenerateId(Object parent) {
        if (this.value == null) {
            this.value = this.idGenerator.generateId(parent);
        }
        return this.value;
    }

    public void serializeAlways(OutputWriter gen, SerializationContext serProvider, IdWriterConfig parent) {
        this.alwaysInclude = true;
        if (gen.supportsNativeIds()) {
            // Native ids are written in string form; a still-unset value is passed on as null.
            gen.writeId(this.value == null ? (Object) null : (Object) String.valueOf(this.value));
            return;
        }
        SerializedName name = parent.propertyName;
        // Without a property name, writers lacking native ids get nothing, though the holder is
        // still marked as written.
        if (name != null) {
            gen.writeName(name);
            parent.serializer.serialize(this.value, gen, serProvider);
        }
    }
}
