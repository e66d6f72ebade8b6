package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * {@link Iterator} over a sequence of values read from a parser
 * with a deserializer.
 */
public class ObjectIterator<T>
    implements Iterator<T>, Closeable
{
    // Empty instance
    @SuppressWarnings("unchecked")
    protected final static ObjectIterator<?> EMPTY = new ObjectIterator<Object>(null, null, null,
                null, false, null);

    /*
    /**********************************************************
    /* Configuration
    /**********************************************************
     */

    protected final ValueType offsets;

    /**
     * Underlying parser used for actual iteration; null for the
     * empty iterator.
     */
    protected final TokenParser parser;

    /**
     * Context passed to the deserializer for each value.
     */
    protected final ReadContext context;

    /**
     * Deserializer used for reading each element.
     */
    protected final ElementDeserializer<T> deserializer;

    /**
     * Whether the parser is closed once the sequence ends.
     */
    protected final boolean closeParser;

    /**
     * Optional value to update in place; if null, a new value is
     * created for each element.
     */
    protected final T current;

    /**
     * Location within stream needed to know when we are done.
     */
    protected final ParseContext parsingContext;

    /*
    /**********************************************************
    /*  State
    /**********************************************************
     */

    /**
     * State of the iterator: 0 closed, 1 rest of a failed value must be skipped,
     * 2 may have a value, 3 positioned at a value.
     */
    protected int state;

    /**
     * A null parser builds an empty iterator that starts closed (state 0), so hasNextValue returns
     * false and nextValue throws at once.
     */
    protected ObjectIterator(ValueType h, TokenParser p,
            ReadContext ctxt,
            ElementDeserializer<?> deser, boolean managedParser,
            Object forUpdating)
    {
        offsets = h;
        parser = p;
        context = ctxt;
        @SuppressWarnings("unchecked")
        ElementDeserializer<T> deser2 = (ElementDeserializer<T>) deser;
        deserializer = deser2;
        closeParser = managedParser;

        if (forUpdating == null) {
            current = null;
        } else {
            @SuppressWarnings("unchecked")
            T upd =  (T) forUpdating;
            current = upd;
        }
        if (p == null) { // an "empty" iterator
            parsingContext = null;
            state = 0;
            return;
        }
        ParseContext ctxt2;

        {
            // parsingContext is the level the parser returns to between values. skipChildren uses
            // it to stop skipping at the end of a failed value.
            ParseContext parent = p.getParsingContext();

            // When managing the parser and at the start of an array, consume that token
            if (managedParser && p.isExpectedStartArrayToken()) {
                // When the iterator manages the parser, the enclosing array token is consumed, so
                // the first hasNextValue call advances to the first element.
                p.clearCurrentToken();
                ctxt2 = parent;
            } else {
                // Otherwise, when at the start of a value, use its enclosing context
                TokenType t = p.currentToken();
                // Positioned on a value's opening token, the parser's context is already that
                // value's own, so the iterator's level is its parent.
                if (t == TokenType.START_OBJECT || t == TokenType.START_ARRAY) {
                    ctxt2 = parent.getParent();
                } else {
                    ctxt2 = parent;
                }
            }
        }
        parsingContext = ctxt2;
        state = 2;
    }

    /*
    /**********************************************************
    /* Iterator API
    /**********************************************************
     */

    @Override
    public boolean hasNext() {
        // Iterator methods cannot throw checked exceptions, so they are rethrown unchecked.
        // JsonMappingException is an IOException subtype and must be caught first.
        try {
            return hasNextValue();
        } catch (com.fasterxml.jackson.databind.JsonMappingException e) {
            return wrapMappingException(e);
        } catch (IOException ioe) {
            return wrapIOException(ioe);
        }
    }

    @Override
    public T next() {
        try {
            return nextValue();
        } catch (com.fasterxml.jackson.databind.JsonMappingException e) {
            return wrapMappingException(e);
        } catch (IOException ioe) {
            return wrapIOException(ioe);
        }
    }

    @Override
    public void remove() { throw new UnsupportedOperationException(); }

    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    @Override
    public void close() {
        // Repeated calls do nothing, because the state check closes the parser at most once.
        if (state != 0) {
            state = 0;
            if (parser != null) { // may be null if "empty" ObjectIterator
                parser.close();
            }
        }
    }

    public boolean hasNextValue() throws IOException {
        switch (state) {
        case 0:
            return false;
        // After a failed read, the rest of that value is skipped before looking for the next one.
        case 1: // rest of a failed value must be skipped first
            skipChildren();
            break;
        case 2: // handled below
            break;
        default: // already positioned at a value
            return true;
        }
        if (parser == null) { // "empty" case
            return false;
        }
        // A null current token means the last value was consumed and cleared. A non-null token
        // means the parser already sits at the next value.
        if (parser.currentToken() == null) {
            TokenType nt = parser.nextToken();
            // Need to be loose here; may have something else than END_ARRAY
            if (nt == null || nt == TokenType.END_ARRAY) { // No more values
                state = 0;
                if (closeParser) {
                    parser.close();
                }
                return false;
            }
        }
        state = 3;
        return true;
    }

    public T nextValue() throws IOException
    {
        switch (state) {
        case 0:
            return noSuchElement();
        case 1: // need to skip the rest of a failed value and verify we have a token
        case 2: // need to advance and verify we have a token
            if (!hasNextValue()) {
                return noSuchElement();
            }
            break;
        default: // already positioned at a value
            break;
        }
        // The default is state 1, so if deserialization throws, the next call skips the rest of
        // the broken value first.
        int nextState = 1;
        try {
            T result;
            if (current == null) {
                result = deserializer.deserialize(parser, context);
            } else {
                deserializer.deserialize(parser, context, current);
                result = current;
            }
            nextState = 2;
            return result;
        } finally {
            // The token is cleared after every value; after a failure the rest of the value is skipped next time
            state = nextState;
            // Clearing the token makes the next hasNextValue read a fresh token instead of seeing
            // this value again.
            parser.clearCurrentToken();
        }
    }

    /*
    /**********************************************************
    /* Internal methods
    /**********************************************************
     */

    /**
     * Helper method called to skip remaining contents of the structure currently being
     * iterated over, if any.
     * Method will try to absorb remaining contents for the current context,
     * but not beyond.
     */
    protected void skipChildren() throws IOException {
        TokenParser p = parser;
        // Already back at the iteration level, so nothing is left to skip.
        if (p.getParsingContext() == parsingContext) {
            return;
        }
        while (true) {
            TokenType t = p.nextToken();
            if ((t == TokenType.END_OBJECT) || (t == TokenType.END_ARRAY)) {
                if (p.getParsingContext() == parsingContext) {
                    p.clearCurrentToken();
                    return;
                }
            } else if ((t == TokenType.START_OBJECT) || (t == TokenType.START_ARRAY)) {
                // Nested structures are skipped whole, so only closers at this level can match
                // parsingContext.
                p.skipChildren();
            } else if (t == null) {
                // End of input stops the skip without an error.
                return;
            }
        }
    }

    /**
     * The generic return type lets callers write "return noSuchElement()" in a method of any type.
     */
    protected <R> R noSuchElement() {
        throw new NoSuchElementException();
    }

    protected <R> R wrapMappingException(com.fasterxml.jackson.databind.JsonMappingException  e) {
        throw new com.fasterxml.jackson.databind.RuntimeJsonMappingException(e.getMessage(), e);
    }

    protected <R> R wrapIOException(IOException ioe) {
        throw new RuntimeException(ioe.getMessage(), ioe);
    }
}
