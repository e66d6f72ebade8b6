/*
 * Interface extending ActivityRetainedComponentManager.IconCompatParcelizer with no added members.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface TRError extends ActivityRetainedComponentManager.IconCompatParcelizer {
}
