/*
 * Wraps a SerializerFormat as a SerializerModifiers.Modifier, passing each modify call straight to
 * the format.
 */
package o;

final class FormatModifierAdapter implements SerializerModifiers.Modifier {

    final SerializerFormat format;

    @Override // o.SerializerModifiers.Modifier
    public final void modify(NullValueSerializer serializer) {
        this.format.modify(serializer);
    }

    FormatModifierAdapter(SerializerFormat format) {
        this.format = format;
    }
}
