/*
 * Deserializer for findParents values that reports an untyped logical type. It gets a reader for
 * the parser from the context and hands the parsing to that reader.
 */
package o;

@writeQuotedUTF8
public class ParentsDeserializer
    extends findPropertyIndex<findParents>
{
    private static final long serialVersionUID = 1L;

    public ParentsDeserializer() { super(findParents.class); }

    @Override
    public isCachable logicalType() { return isCachable.Untyped; }

    @Override
    public findParents deserialize(getOutputDecorator parser, getEscapeSequence context)
            {
        return context.bufferForInputBuffering(parser).a(parser, context);
    }
}
