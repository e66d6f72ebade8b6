package o;

import androidx.fragment.app.Fragment;

/**
 * Builder of a fragment component, given by the activity component.
 */
public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
