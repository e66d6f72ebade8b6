/*
 * Callback contract for job events: a finished job with a reschedule flag, a query by job ID, and
 * received intents.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface getEnums {
    void onJobFinished(JobParameters jobParameters, boolean needsReschedule);

    boolean read(int jobId);

    void onIntentReceived(Intent intent);

}
