/*
 * Walks an already built DocumentNode tree as a token stream, using one context per nesting level
 * that points back to its parent. ArrayContext yields one token per element, ObjectContext
 * alternates field names with value tokens, and SingleContext yields the root once. When nextToken
 * reports a container, the caller calls createArrayChild or createObjectChild to descend into the
 * current item. It continues from the parent again after the child reports its end token.
 */
package o;

import java.util.Iterator;
import java.util.Map;

abstract class ParserContext extends StreamContext {

    protected final ParserContext parent;

    protected String fieldName;

    protected Object currentValue;

    public ParserContext(int contextType, ParserContext parent)
    {
        // The inherited type and index are set here; index starts at -1 so that the first token
        // moves it to 0.
        type = contextType;
        index = -1;
        this.parent = parent;
    }

    public final ParserContext getParent() { return parent; }

    @Override public final String getCurrentName() { return fieldName; }

    @Override
    public StreamContext getParentContext() { return getParent(); }

    @Override public Object getCurrentValue() { return currentValue; }
    @Override public void setCurrentValue(Object o){ currentValue = o; }

    public abstract TokenType nextToken();

    public abstract DocumentNode getCurrentItem();

    public abstract ParserContext createArrayChild();

    public abstract ParserContext createObjectChild();

    protected final static class ArrayContext extends ParserContext
    {
        protected Iterator<DocumentNode> elements;

        protected DocumentNode currentItem;

        public ArrayContext(DocumentNode array, ParserContext parent) {
            super(1, parent);
            // An empty array makes the first nextToken return END_ARRAY at once, and index stays
            // at -1.
            this.elements = array.elements();
        }

        @Override public TokenType nextToken()
        {
            if (!elements.hasNext()) {
                currentItem = null;
                return TokenType.END_ARRAY;
            }
            // index counts elements already returned, so after the third element it is 2.
            index++;
            currentItem = elements.next();
            return currentItem.asToken();
        }

        @Override public DocumentNode getCurrentItem() { return currentItem; }

        @Override public ParserContext createArrayChild() {
            return new ArrayContext(currentItem, this);
        }

        @Override public ParserContext createObjectChild() {
            return new ObjectContext(currentItem, this);
        }

    }

    protected final static class ObjectContext extends ParserContext
    {
        protected Iterator<Map.Entry<String, DocumentNode>> fieldIterator;

        protected boolean expectFieldName;

        protected Map.Entry<String, DocumentNode> currentEntry;

        public ObjectContext(DocumentNode object, ParserContext parent) {
            super(2, parent);
            // The node must be an ObjectDocumentNode; any other node fails this cast with a
            // ClassCastException.
            fieldIterator = ((ObjectDocumentNode) object).fields();
            expectFieldName = true;
        }

        @Override public TokenType nextToken()
        {
            // expectFieldName flips on every call. For two fields a and b the tokens are
            // FIELD_NAME(a), value of a, FIELD_NAME(b), value of b, then END_OBJECT, and index
            // ends at 1.
            if (expectFieldName) {
                if (!fieldIterator.hasNext()) {
                    fieldName = null;
                    currentEntry = null;
                    return TokenType.END_OBJECT;
                }
                index++;
                expectFieldName = false;
                currentEntry = fieldIterator.next();
                // fieldName remains set while the value token is returned, so getCurrentName still
                // reports the field that owns that value.
                fieldName = (currentEntry == null) ? null : currentEntry.getKey();
                return TokenType.FIELD_NAME;
            }
            expectFieldName = true;
            DocumentNode value = currentEntry.getValue();
            return value.asToken();
        }

        @Override public DocumentNode getCurrentItem() {
            return (currentEntry == null) ? null : currentEntry.getValue();
        }

        @Override public ParserContext createArrayChild() {
            // The child is built from the current entry's value, so it should be called right
            // after that value's start token.
            return new ArrayContext(getCurrentItem(), this);
        }

        @Override public ParserContext createObjectChild() {
            return new ObjectContext(getCurrentItem(), this);
        }
    }

    protected final static class SingleContext extends ParserContext
    {
        protected boolean consumed = false;

        protected DocumentNode currentItem;

        public SingleContext(DocumentNode rootNode, ParserContext parent) {
            super(0, parent);
            currentItem = rootNode;
        }

        @Override public TokenType nextToken()
        {
            // The root token is returned only once; each later call returns null and clears the
            // item.
            if (!consumed) {
                index++;
                consumed = true;
                return currentItem.asToken();
            }
            currentItem = null;
            return null;
        }

        /**
         * This is null before the single token has been read, and again after the stream has
         * ended.
         */
        @Override public DocumentNode getCurrentItem() { return consumed ? currentItem : null; }

        @Override public ParserContext createArrayChild() {
            return new ArrayContext(currentItem, this);
        }

        @Override public ParserContext createObjectChild() {
            return new ObjectContext(currentItem, this);
        }
    }
}
