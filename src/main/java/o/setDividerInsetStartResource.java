/*
 * Deprecated view subclass whose one-argument constructor passes null attributes to the
 * two-argument one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class setDividerInsetStartResource extends clearConditionalUserProperty {
    public setDividerInsetStartResource(Context context) {
        this(context, null);
    }

    public setDividerInsetStartResource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
