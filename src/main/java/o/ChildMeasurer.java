/*
 * Abstract contract: measureChild takes a parent ViewGroup, an Api26Impl and two callbacks and
 * returns a long.
 */
package o;

import android.view.ViewGroup;

public abstract class ChildMeasurer {
    public abstract long measureChild(ViewGroup parent, Api26Impl api, MeasureCallback handlerA, MeasureCallback handlerB);

    public abstract String[] getNames();

    public abstract void setCallback(MeasureCallback callback);
}
