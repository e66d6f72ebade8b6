/*
 * getExtras returns null unless a subclass overrides it.
 */
package o;

import android.os.Bundle;

public class ExtrasProvider
{
    protected ExtrasProvider() {
    }
    
    public Bundle getExtras() {
        return null;
    }
}
