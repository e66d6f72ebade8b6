/*
 * Callbacks for an installation identified by package name: start, progress, completion and
 * cancellation, with errors reported as an InstallationError.
 */
package o;

import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError;

public interface InstallListener {
   void onStart(String packageName);

   void onProgress(String packageName, double progress);

   void onComplete(String packageName);

   void onCancel(String packageName);

   void onError(InstallationError error);
}
