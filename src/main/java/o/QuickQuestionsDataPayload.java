package o;

import android.view.View;

/**
 * Builder of a view component, given by the activity component.
 */
public interface QuickQuestionsDataPayload {
    QuickQuestionsDataPayload view(View view);

    ViewComponentType build();
}
