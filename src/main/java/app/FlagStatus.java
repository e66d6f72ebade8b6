/*
 * Immutable pair of a boolean flag and an optional StatusDetail. The one-argument constructor
 * leaves the detail null, so callers of getDetail must allow for null.
 */
package app;

public class FlagStatus
{
    private final boolean flag;
    private final StatusDetail detail;
    
    public FlagStatus(final boolean b) {
        this(b, null);
    }
    
    public FlagStatus(final boolean flag, final StatusDetail detail) {
        this.flag = flag;
        this.detail = detail;
    }
    
    public boolean isFlag() {
        return this.flag;
    }
    
    public StatusDetail getDetail() {
        return this.detail;
    }
}
