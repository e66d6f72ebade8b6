package com.brisania.lr_android.viewmodels.apps

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until done holds (the view models post their results to it), three seconds at most. */
internal fun waitFor(done: () -> Boolean) {
    for (i in 0 until 60) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
}
