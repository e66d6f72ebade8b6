/*
 * Injectable property: its value is looked up in the context by a stored id, and inject writes
 * that value into a given bean instance.
 */
package o;

public class findEnumValue
    extends rawReference.IconCompatParcelizer
{
    private static final long serialVersionUID = 1L;

    /**
     * Key passed to the context each time the injected value is resolved.
     */
    protected final Object _valueId;

    public findEnumValue(asQuotedUTF8 name, _truncateOffsets type,
            findViews deser, Object valueId)
    {
        super(name, type, /*contextAnnotations*/null, deser,
        		asQuotedChars.STD_OPTIONAL);
        _valueId = valueId;
    }

    @Deprecated
    public findEnumValue(asQuotedUTF8 name, _truncateOffsets type, getIndex contextAnnotations,
            findViews deser, Object valueId)
    {
        // contextAnnotations is dropped, so this behaves exactly like the four-argument
        // constructor.
        this(name, type, deser, valueId);
    }

    public Object findValue(getEscapeSequence ctxt, Object beanInstance)
    {
        return ctxt.findInjectableValue(_valueId, this, beanInstance);
    }

    public void inject(getEscapeSequence ctxt, Object beanInstance)
    {
        // The lookup runs again on every inject call, so each bean gets whatever the context
        // returns at that moment.
        _member.setValue(beanInstance, findValue(ctxt, beanInstance));
    }
}
