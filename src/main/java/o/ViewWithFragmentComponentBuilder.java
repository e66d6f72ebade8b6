package o;

import android.view.View;

/**
 * Builder of a view-with-fragment component, given by the fragment component.
 */
public interface ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponentBuilder view(View view);

    ViewWithFragmentComponentType build();
}
