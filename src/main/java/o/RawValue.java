/*
 * Wraps a value and writes it to a TokenWriter as raw content instead of encoding it. A
 * SelfSerializable value writes itself, a SerializedText is written raw, and anything else is
 * written as its String.valueOf text. Equality and the hash code depend only on the wrapped value.
 */
package o;

public class RawValue implements SelfSerializable
{
    protected Object IconCompatParcelizer;

    public RawValue(String v) { IconCompatParcelizer = v; }

    @Override
    public void serialize(TokenWriter jg, SerializerRegistry provider)
    {
        // A wrapped value that can serialize itself gets full control of the output instead of
        // being written raw.
        if (IconCompatParcelizer instanceof SelfSerializable) {
            ((SelfSerializable) IconCompatParcelizer).serialize(jg, provider);
        } else {
            read(jg);
        }
    }

    @Override
    public void serializeWithType(TokenWriter jg,
            SerializerRegistry provider, TypeInfoWriter typeSer)
    {
        if (IconCompatParcelizer instanceof SelfSerializable) {
            ((SelfSerializable) IconCompatParcelizer).serializeWithType(jg, provider, typeSer);
        } else if (IconCompatParcelizer instanceof SerializedText) {
            // A SerializedText goes through plain serialize, so no type information is written for
            // it.
            serialize(jg, provider);
        }
    }

    public void a(TokenWriter g) {
        if (IconCompatParcelizer instanceof SelfSerializable) {
            // Here the SelfSerializable value is passed to writeObject instead of being asked to
            // serialize itself.
            g.writeObject(IconCompatParcelizer);
        } else {
            read(g);
        }
    }

    /**
     * Writes the value as raw content: a {@link SerializedText} is written as is,
     * anything else as its string form.
     */
    protected void read(TokenWriter jg)
    {
        if (IconCompatParcelizer instanceof SerializedText) {
            jg.writeRaw((SerializedText) IconCompatParcelizer);
        } else {
            // String.valueOf writes a null value as the text "null".
            String str = String.valueOf(IconCompatParcelizer);
            jg.writeRawText(str);
        }
    }


    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof RawValue)) return false;
        RawValue other = (RawValue) o;
        // The identity check also makes two wrappers of null equal, which the equals call below
        // could not do.
        if (IconCompatParcelizer == other.IconCompatParcelizer) return true;
        return (IconCompatParcelizer != null) && IconCompatParcelizer.equals(other.IconCompatParcelizer);
    }

    @Override
    public int hashCode() {
        return (IconCompatParcelizer == null) ? 0 : IconCompatParcelizer.hashCode();
    }

    @Override
    public String toString() {
        return String.format("[RawValue of type %s]",
                TypeNameFormatter.nameOf(IconCompatParcelizer));
    }
}
