package o;

import android.view.View;

/**
 * Builder of a view component, given by the activity component.
 */
public interface ViewComponentBuilder {
    ViewComponentBuilder view(View view);

    ViewComponentType build();
}
