package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Hilt's fragment component manager under the names the gender screen's Hilt base calls; the
 * manager itself is o.FragmentComponents, which this hands each call to.
 */
public final class GenderSelectorFragmentComponentManager {
    private final FragmentComponents manager;

    public GenderSelectorFragmentComponentManager(Fragment fragment) {
        manager = new FragmentComponents(fragment);
    }

    /** The fragment's component, built once from its activity's component. */
    public Object findIgnoreUnknownProperties() {
        return manager.read();
    }

    /** The activity under a context wrapper. */
    public static Activity findIgnoreUnknownProperties(Context context) {
        return FragmentComponents.findActivity(context);
    }
}
