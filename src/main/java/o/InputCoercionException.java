/*
 * Chains several token parsers into one stream. Tokens come from the current delegate until it
 * returns null, and then the next parser in the array takes over. of() flattens nested chains into
 * one array, and index points at the next parser to switch to. When inArray is set, pending makes
 * the first nextToken replay the first parser's current token. close shuts the current delegate
 * and each later one.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class InputCoercionException extends DelegatingTokenParser {
    protected final TokenParser[] decorators;
    protected final boolean inArray;
    protected int index;
    protected boolean pending;

    protected InputCoercionException(boolean returnNonDelegated, TokenParser[] decs) {
        super(decs[0]);
        this.inArray = returnNonDelegated;
        // The current token is replayed only when returnNonDelegated is set and the first parser
        // already sits on a token.
        this.pending = returnNonDelegated && this.delegate.hasCurrentToken();
        this.decorators = decs;
        // Slot 0 is already the delegate, so switching starts at slot 1.
        this.index = 1;
    }

    public static InputCoercionException of(boolean delegateCopyMethods, TokenParser d1, TokenParser d2) {
        boolean d1Sequence = d1 instanceof InputCoercionException;
        // If neither side is a nested chain, the two parsers go straight into a two-element array.
        if (!d1Sequence && !(d2 instanceof InputCoercionException)) {
            return new InputCoercionException(delegateCopyMethods, new TokenParser[]{d1, d2});
        }
        List<TokenParser> decoms = new ArrayList<>();
        if (d1Sequence) {
            ((InputCoercionException) d1).collect(decoms);
        } else {
            decoms.add(d1);
        }
        if (d2 instanceof InputCoercionException) {
            ((InputCoercionException) d2).collect(decoms);
        } else {
            decoms.add(d2);
        }
        return new InputCoercionException(delegateCopyMethods, (TokenParser[]) decoms.toArray(new TokenParser[decoms.size()]));
    }

    /**
     * Adds parsers from the current delegate (index - 1) onward, skipping those already consumed,
     * and recurses into nested chains. For example, a chain over [a, b, c] at index 2 contributes
     * b and c.
     */
    protected void collect(List<TokenParser> decoms) {
        int i = this.index - 1;
        int len = this.decorators.length;
        while (i < len) {
            TokenParser d = this.decorators[i];
            if (d instanceof InputCoercionException) {
                ((InputCoercionException) d).collect(decoms);
            } else {
                decoms.add(d);
            }
            i++;
        }
    }

    @Override
    public void close() {
        // Closes the current delegate, then each later one that next() switches to. Parsers that
        // were passed earlier are not closed here.
        do {
            this.delegate.close();
        } while (next());
    }

    @Override
    public TokenType nextToken() {
        if (this.delegate == null) {
            return null;
        }
        if (this.pending) {
            this.pending = false;
            return this.delegate.currentToken();
        }
        TokenType t = this.delegate.nextToken();
        // A null from the delegate means it has run out, so reading moves on to the next parser.
        return t == null ? nextTokenFromNextParser() : t;
    }

    @Override
    public TokenParser skipChildren() {
        // Only the start of an object or array has children to skip. Any other token leaves the
        // stream where it is.
        if (!(this.delegate.currentToken() == TokenType.START_OBJECT || this.delegate.currentToken() == TokenType.START_ARRAY)) {
            return this;
        }
        // Counts open structures across parser boundaries, because nextToken may switch delegates.
        // For example, START_OBJECT, START_ARRAY, END_ARRAY, END_OBJECT moves the count 1, 2, 1, 0
        // and stops there.
        int open = 1;
        while (true) {
            TokenType t = nextToken();
            if (t == null) {
                return this;
            }
            if (t.isStructStart()) {
                open++;
            } else if (t.isStructEnd()) {
                open--;
                if (open == 0) {
                    return this;
                }
            }
        }
    }

    protected boolean next() {
        if (this.index >= this.decorators.length) {
            return false;
        }
        TokenParser[] parsers = this.decorators;
        int i = this.index;
        this.index = i + 1;
        this.delegate = parsers[i];
        return true;
    }

    protected TokenType nextTokenFromNextParser() {
        TokenType t;
        int i;
        do {
            if (this.index >= this.decorators.length) {
                return null;
            }
            TokenParser[] parsers = this.decorators;
            i = this.index;
            this.index = i + 1;
            this.delegate = parsers[i];
            // With inArray set, a next parser already positioned on a token hands that token back
            // first instead of advancing.
            if (this.inArray && this.delegate.hasCurrentToken()) {
                return this.delegate.getCurrentToken();
            }
            t = this.delegate.nextToken();
        } while (t == null);
        return t;
    }
}
