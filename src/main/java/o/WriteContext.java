/*
 * Holds the per-level state a generator uses to decide what separator each write needs.
 * writeFieldName and writeValue return a status code based on the context type, the entry index
 * and whether a field name is pending. An optional DuplicateDetector is derived for each nested
 * level and rejects repeated field names. Nested contexts link to their parent, and
 * getParentAndClearValue steps back up the chain.
 */
package o;

/**
 * Tracks write state per nesting level. Type 0 is the root, type 2 comes from createChildObject
 * and type 1 from createChildArray. Each context caches one child and resets it on reuse, so a
 * child is valid only until its parent creates the next one.
 */
public class WriteContext
        extends StreamContextBase
{
    /**
     * Parent context for this context; null for root context.
     */
    protected final WriteContext parent;

    // // // Optional duplicate detection

    protected DuplicateDetector generator;

    /**
     * Current value associated with this context, if any.
     */
    protected Object currentValue;

    /**
     * Name of the field last written; only used for object contexts
     */
    protected String name;

    /**
     * True between writeFieldName and the matching writeValue in an object context. While it is
     * set, a second name is refused with 4; while it is clear, a value is refused with 5.
     */
    protected boolean hasCurrentName;

    // // Child for re-use

    protected WriteContext child;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    @Override
    public StreamContextBase getParent() { return parentNode(); }

    /**
     * The index starts at -1, so the first name or value reports that nothing has been written yet
     * at this level.
     */
    protected WriteContext(int type, WriteContext parent, DuplicateDetector dups)
    {
        super();
        _type = type;
        this.parent = parent;
        generator = dups;
        currentValue = null;
        _index = -1;
    }

    protected WriteContext(int type, WriteContext parent, DuplicateDetector dups, Object currValue)
    {
        super();
        _type = type;
        this.parent = parent;
        generator = dups;
        _index = -1;
        currentValue = currValue;
    }

    /**
     * Used when a cached child is reused. The index goes back to -1, the name, pending flag and
     * value are cleared, and the detector is reset so names from the earlier use do not count as
     * duplicates.
     */
    public WriteContext reset(int type)
    {
        this._type = type;
        _index = -1;
        name = null;
        hasCurrentName = false;
        currentValue = null;
        if (generator != null) {
            generator.reset();
        }
        return this;
    }

    public WriteContext reset(int type, Object currValue)
    {
        this._type = type;
        _index = -1;
        name = null;
        hasCurrentName = false;
        currentValue = currValue;
        if (generator != null) {
            generator.reset();
        }
        return this;
    }

    /**
     * A child that already exists keeps the detector it was created with, because it took
     * g.child() at creation time.
     */
    public WriteContext withGenerator(DuplicateDetector gen) {
        this.generator = gen;
        return this;
    }

    @Override
    public Object getCurrentValue() {
        return currentValue;
    }

    @Override
    public void setCurrentValue(Object v) {
        currentValue = v;
    }
    
    /*
    /**********************************************************
    /* Factory methods
    /**********************************************************
     */
    
    public static WriteContext create(DuplicateDetector dups) {
        // The root context has type 0 and no parent.
        return new WriteContext(0, null, dups);
    }

    public WriteContext createChildObject() {
        WriteContext ctxt = child;
        if (ctxt == null) {
            DuplicateDetector g = generator;
            // The child detector is derived only once, when the child is first created. After
            // that, reset clears it instead of replacing it.
            DuplicateDetector dups = (g == null) ? null : g.child();
            ctxt = new WriteContext(2, this, dups);
            child = ctxt;
            return ctxt;
        }
        // Hands back the same instance as before. For example, after an object child A is
        // finished, createChildArray returns A again as type 1, so A must no longer be in use.
        return ctxt.reset(2);
    }

    public WriteContext createChildObject(Object currValue)
    {
        WriteContext ctxt = child;
        if (ctxt == null) {
            DuplicateDetector g = generator;
            DuplicateDetector dups = (g == null) ? null : g.child();
            ctxt = new WriteContext(2, this, dups, currValue);
            child = ctxt;
            return ctxt;
        }
        return ctxt.reset(2, currValue);
    }
    
    public WriteContext createChildArray()
    {
        WriteContext ctxt = child;
        if (ctxt == null) {
            DuplicateDetector g = generator;
            DuplicateDetector dups = (g == null) ? null : g.child();
            ctxt = new WriteContext(1, this, dups);
            child = ctxt;
            return ctxt;
        }
        return ctxt.reset(1);
    }
    
    public WriteContext createChildArray(Object currValue)
    {
        WriteContext ctxt = child;
        if (ctxt == null) {
            DuplicateDetector g = generator;
            DuplicateDetector dups = (g == null) ? null : g.child();
            ctxt = new WriteContext(1, this, dups, currValue);
            child = ctxt;
            return ctxt;
        }
        return ctxt.reset(1, currValue);
    }
    /*
    /**********************************************************
    /* Abstract method impls
    /**********************************************************
     */

    public final WriteContext parentNode() { return parent; }
    @Override public final String getCurrentName() { return name; }
    
    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    public WriteContext getParentAndClearValue() {
        // The value is cleared before moving up, so this context no longer refers to it once it is
        // closed.
        currentValue = null;
        return parent;
    }

    public DuplicateDetector getGenerator() { return generator; }

    /*
    /**********************************************************
    /* Output handling for Object entries
    /**********************************************************
     */

    public int writeFieldName(String name)
    {
        // For example, calling this in an array or the root, or twice without a value in between,
        // returns 4 and records nothing.
        if ((_type != 2) || hasCurrentName) {
            return 4;
        }
        hasCurrentName = true;
        this.name = name;
        if (generator != null) {
            // The name and pending flag are already set when this check throws.
            checkDuplicate(generator, name);
        }
        // The index only grows in writeValue. For {"a":1,"b":2}: name a returns 0, value 1 returns
        // 2 and moves the index to 0, and name b returns 1.
        return (_index < 0) ? 0 : 1;
    }

    private final void checkDuplicate(DuplicateDetector g, String name)
    {
        
        // Catches the checked JsonGenerationException, along with anything thrown by isDuplicate
        // or getSource, and rethrows it unchanged through sneakyThrow without a throws clause.
        try {
            if (g.isDuplicate(name)) {
                Object ref = g.getSource();
                OutputGenerator srcRef = (ref instanceof OutputGenerator) ?((OutputGenerator) ref) : null;
                throw new com.fasterxml.jackson.core.JsonGenerationException("Duplicate field '"+name+"'", srcRef);
            }
            // true -> already seen
            // false -> first time, fine
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /*
    /**********************************************************
    /* Output handling for values
    /**********************************************************
     */
    
    public int writeValue()
    {
        // In an object, a value without a pending name returns 5. Otherwise the name is consumed,
        // the index advances and 2 is returned.
        if (_type == 2) {
            if (!hasCurrentName) {
                return 5;
            }
            hasCurrentName = false;
            ++_index;
            return 2;
        }

        if (_type == 1) {
            // In an array, the first element returns 0 and every later one returns 1; for [x,y]
            // that is 0 and then 1.
            int ix = _index;
            ++_index;
            return (ix < 0) ? 0 : 1;
        }

        // Root context
        ++_index;
        return (_index == 0) ? 0 : 3;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
