package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * A Hilt fragment's component manager: builds the fragment component once, from the component of
 * the activity that hosts the fragment.
 */
public final class FragmentComponents implements ComponentManager {
    /** What the hosting activity's component offers: a builder of fragment components. */
    public interface BuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public FragmentComponents(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object read() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object host = fragment.getHost();
        Checks.write(host != null, "Hilt Fragments must be attached before creating the component.");
        Checks.write(host instanceof ComponentHolder, "Hilt Fragments must be attached to a Hilt activity. Found: " + host);
        return ((BuilderEntryPoint) ((ComponentHolder) host).component()).fragmentComponentBuilder().fragment(fragment).build();
    }

    /** The activity behind a context, unwrapping context wrappers. */
    public static Activity findActivity(Context context) {
        return (Activity) FragmentComponentManager.findActivity(context);
    }
}
