/*
 * A setImageLevel subclass, built with the value 20, that creates values for String keys. It
 * checks each key and then has the owning serializer compute the value.
 */
package o;

final class findContextualConvertingSerializer extends setImageLevel {
    final findConvertingContentSerializer owner;

    findContextualConvertingSerializer(findConvertingContentSerializer findconvertingcontentserializer, int i) {
        super(20);
        this.owner = findconvertingcontentserializer;
    }

    @Override // o.setImageLevel
    public final Object create(Object obj) {
        // A non-String key fails this cast with ClassCastException before anything is computed.
        withAdditionalSerializers.validate((String) obj);
        return findConvertingContentSerializer.computeValue(this.owner, (String) obj);
    }
}
