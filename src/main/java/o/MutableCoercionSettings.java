package o;

import java.io.Serializable;

public class MutableCoercionSettings extends CoercionSettings
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public MutableCoercionSettings() { }

    /**
     * Copy constructor.
     */
    protected MutableCoercionSettings(MutableCoercionSettings src) { super(src); }

    public MutableCoercionSettings copy() {
        return new MutableCoercionSettings(this);
    }

    /**
     * Sets the coercion mode to use for the given input shape.
     */
    public MutableCoercionSettings setCoercion(InputShape shape,
        CoercionMode mode)
    {
        // The slot is chosen by shape.ordinal(), so a null shape throws NullPointerException.
        _coercionsByShape[shape.ordinal()] = mode;
        // Returns this so that calls can be chained.
        return this;
    }

    /**
     * Sets whether blank input is accepted as empty.
     */
    public MutableCoercionSettings setAcceptBlankAsEmpty(Boolean value)
    {
        _acceptBlankAsEmpty = value;
        return this;
    }
}
