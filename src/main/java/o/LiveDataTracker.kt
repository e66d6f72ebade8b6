/*
 * Holds an owner reference and a set of LiveData instances compared by identity rather than
 * equals.
 */
package o

import androidx.lifecycle.LiveData
import java.util.Collections
import java.util.IdentityHashMap

class LiveDataTracker(private val owner: ActivityHolder) {

    private val liveData = Collections.newSetFromMap(IdentityHashMap<LiveData<*>, Boolean>())
}
