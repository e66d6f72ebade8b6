/*
 * Declares seven methods that each return a contentLength<?> built from an appendUnquotedUTF8, a
 * method-specific second argument and an unknown. All but resolveSimple also take a _withBase and
 * one or two contentLength<Object> values, in varying order.
 */
package o;

public interface keyDeserializerInstance {
    contentLength<?> deserializeKeyUnwrapped(appendUnquotedUTF8 appendunquotedutf8, unwrappingDeserializer unwrappingdeserializer, unknown unknown, _withBase _base, contentLength<Object> contentlength);

    contentLength<?> resolveDeserializer(appendUnquotedUTF8 appendunquotedutf8, JsonMappingException jsonMappingException, unknown unknown, contentLength<Object> contentlength, _withBase _base, contentLength<Object> contentlength2);

    contentLength<?> resolveDeserializerWithNull(appendUnquotedUTF8 appendunquotedutf8, getNullValue getnullvalue, unknown unknown, _withBase _base, contentLength<Object> contentlength);

    /**
     * The three write overloads differ only in their second parameter type, so a call picks one by
     * that argument's static type.
     */
    contentLength<?> write(appendUnquotedUTF8 appendunquotedutf8, logicalType logicaltype, unknown unknown, _withBase _base, contentLength<Object> contentlength);

    contentLength<?> resolveSimple(appendUnquotedUTF8 appendunquotedutf8, _truncateOffsets _truncateoffsets, unknown unknown);

    contentLength<?> write(appendUnquotedUTF8 appendunquotedutf8, _buildMessage _buildmessage, unknown unknown, _withBase _base, contentLength<Object> contentlength);

    contentLength<?> write(appendUnquotedUTF8 appendunquotedutf8, _appendPathDesc _appendpathdesc, unknown unknown, contentLength<Object> contentlength, _withBase _base, contentLength<Object> contentlength2);
}
