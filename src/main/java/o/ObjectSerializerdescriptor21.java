package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Hilt's fragment component manager under the names the gender screen's Hilt base calls; the
 * manager itself is o.getUserValueannotations, which this hands each call to.
 */
public final class ObjectSerializerdescriptor21 {
    private final getUserValueannotations manager;

    public ObjectSerializerdescriptor21(Fragment fragment) {
        manager = new getUserValueannotations(fragment);
    }

    /** The fragment's component, built once from its activity's component. */
    public Object findIgnoreUnknownProperties() {
        return manager.read();
    }

    /** The activity under a context wrapper. */
    public static Activity findIgnoreUnknownProperties(Context context) {
        return getUserValueannotations.RemoteActionCompatParcelizer(context);
    }

    public static ContextWrapper baU_(Context base, Fragment fragment) {
        return getUserValueannotations.aWa_(base, fragment);
    }

    public static ContextWrapper baV_(LayoutInflater inflater, Fragment fragment) {
        return getUserValueannotations.aWb_(inflater, fragment);
    }
}
