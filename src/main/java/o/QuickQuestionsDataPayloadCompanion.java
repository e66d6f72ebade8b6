package o;

import android.view.View;

/**
 * Builder of a view-with-fragment component, given by the fragment component.
 */
public interface QuickQuestionsDataPayloadCompanion {
    QuickQuestionsDataPayloadCompanion view(View view);

    ViewWithFragmentComponentType build();
}
