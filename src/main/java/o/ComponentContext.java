/*
 * Abstract carrier of an Android Context, two ServiceComponent values and a name. The static
 * create factory returns a SimpleComponentContext built from those four arguments.
 */
package o;

import android.content.Context;

public abstract class ComponentContext {
    public abstract Context getContext();

    public abstract ServiceComponent getPrimaryComponent();

    public abstract String getName();

    public abstract ServiceComponent getSecondaryComponent();

    public static ComponentContext create(Context context, ServiceComponent component, ServiceComponent otherComponent, String name) {
        return new SimpleComponentContext(context, component, otherComponent, name);
    }
}
