/*
 * Contract that binds an Activity, then yields an ActivityQuestion from it.
 */
package app;

import android.app.Activity;

public interface ActivityAnnotations {
    ActivityAnnotations withActivity(Activity activity);

    ActivityQuestion question();
}
