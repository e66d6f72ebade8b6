/*
 * Marker interface that only extends a nested type of ActivityRetainedComponentManager.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface RetainedListener extends ActivityRetainedComponentManager.write {
}
