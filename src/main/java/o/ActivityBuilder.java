package o;

import android.app.Activity;

/**
 * Builder of an activity component, given by the activity-retained component.
 */
public interface ActivityBuilder {
    ActivityBuilder activity(Activity activity);

    ActivityComponentType build();
}
