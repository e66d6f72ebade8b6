package com.brisania.lr_android.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import app.NavigationHelper
import com.brisania.lr_android.helpers.PusherEventsGaps
import com.brisania.lr_android.helpers.PusherEventsListener
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import kotlinx.coroutines.launch
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.ActivityMainBinding
import o.Hilt_AgeGenderPickerFragment
import o.SpotlightViewModel

/**
 * The launcher: lays out activity_main (app bar, home feed line, navigation host, shortcuts and
 * drawer), hosts the navigation graph that starts at the splash screen, and tracks each screen
 * the graph shows.
 */
class MainActivity : Hilt_AgeGenderPickerFragment(), core.AllInfoService {

    private val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class, MainActivity74(this), MainActivity78(this), MainActivity75(null, this)
    )

    private val appsViewModel: AppsViewModel by ViewModelLazy(AppsViewModel::class, MainActivity77(this), MainActivity79(this), MainActivity76(null, this))
    private val bonusViewModel: BonusViewModel by ViewModelLazy(BonusViewModel::class, MainActivity77(this), MainActivity79(this), MainActivity76(null, this))
    private val messagesViewModel: MessagesViewModel by ViewModelLazy(MessagesViewModel::class, MainActivity77(this), MainActivity79(this), MainActivity76(null, this))
    private val spiralViewModel: SpiralViewModel by ViewModelLazy(SpiralViewModel::class, MainActivity77(this), MainActivity79(this), MainActivity76(null, this))
    private val spotlightViewModel: SpotlightViewModel by ViewModelLazy(SpotlightViewModel::class, MainActivity77(this), MainActivity79(this), MainActivity76(null, this))

    private lateinit var binding: ActivityMainBinding

    internal val pieces = MainActivityPieces()

    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setActivity(this)
        binding.setViewModel(mainViewModel)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.pixel.toolbar)

        val navHost = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        navController = navHost.navController
        NavigationHelper.rememberController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            NavigationHelper.trackScreen(destination)
        }
        // The realtime events registered while the activity is resumed.
        lifecycle.addObserver(PusherEventsListener(applicationContext, appsViewModel, mainViewModel, mainViewModel, mainViewModel,
            bonusViewModel, mainViewModel, mainViewModel, appsViewModel, PusherEventsGaps, PusherEventsGaps, NavigationHelper,
            messagesViewModel, spiralViewModel, spotlightViewModel, PusherEventsGaps, this))
    }

    /** A realtime event's result for the activity (the survey notice). */
    override fun publish(key: String, bundle: Bundle) {
        lifecycleScope.launch(block = handleSurveyNotice(key, bundle))
    }

    /**
     * The app bar's points line opens the points history.
     */
    fun onAppBarMainClicked() {
        NavigationHelper.navigateByRoute(navController, "points/Points")
    }

    /**
     * The rewards shortcut (the binding's shortcut4) opens the rewards room.
     */
    fun onShortcut4Clicked() {
        NavigationHelper.navigateByRoute(navController, "prizes")
    }

    companion object {
        /**
         * The activity's hidden-string dispatcher: callers pass the activity (and the clicked view)
         * with three keys. Declared with the signature callers use; it decodes nothing.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, first: Int, second: Int, third: Int): Any? =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
