/*
 * Builds an activity that holds a MainViewModel assembled from real shared-preferences storage, a
 * UserManager over it, a TilesHelper with no tiles, and the repository StandInBackend gives for
 * that user manager. The member is set and the main looper drained before the activity is built.
 */
package com.brisania.lr_android.ui.rooms.tiles

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** An activity whose MainViewModel, built as the component builds it against the backend stand-in, holds the member (if any). */
fun activityWithMainViewModel(backend: StandInBackend, member: Member? = null): AppCompatActivity {
    val application = RuntimeEnvironment.getApplication()
    val storage = SharedPreferencesStorage(application)
    val userManager = UserManager(storage)
    // Returns an empty list for every pre-login flag and step, so the view model has no tile
    // fragments to place.
    val tiles = object : TilesHelper {
        override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
    }
    val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
    main.setMember(member)
    // Runs anything setMember posted to the main thread before the activity is handed out.
    ShadowLooper.idleMainLooper()
    return activityHolding(MainViewModel::class.java, main)
}
