/*
 * A ResultDecoder whose decode ignores its input and returns null on every call.
 */
package o;

final class ResultDecoderImpl
    implements ResultDecoders.ResultDecoder
{

    ResultDecoderImpl()
    {
    }

    public final Object decode(DecoderInput input)
    {
        return null;
    }
}
