/*
 * Creates one Payload Token once, as an anonymous subclass; getToken always returns it.
 */
package o;

public final class TypeTokens
{
    private static final Tokens.Token<Payload> token;
    
    public static final Tokens.Token<Payload> getToken() {
        return TypeTokens.token;
    }
    
    static {
        token = new Tokens.Token<Payload>() {};
    }
}
