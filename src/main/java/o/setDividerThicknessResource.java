/*
 * Deprecated view subclass whose one-argument constructor passes null attributes to the
 * two-argument one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class setDividerThicknessResource extends AppMeasurement {
    public setDividerThicknessResource(Context context) {
        this(context, null);
    }

    public setDividerThicknessResource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
