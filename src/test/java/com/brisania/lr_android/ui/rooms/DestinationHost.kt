package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Opens a destination of the app's navigation graph in a NavHostFragment, with these view models in
 * the activity's store as its activity-scoped view models; returns the screen. standIns puts a
 * plain fragment class in place of destinations whose screens are not in the build; activity, when
 * given, is the host (a screen that stops while it opens can then still be read from it).
 */
fun openDestination(
    destination: Int, vararg models: ViewModel, standIns: Map<Int, Class<out Fragment>> = emptyMap(),
    activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
): Fragment {
    val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
    })
    models.forEach { store[it.javaClass] }
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
        setStartDestination(destination)
        standIns.forEach { (id, type) -> (findNode(id) as FragmentNavigator.Destination).setClassName(type.name) }
    }
    ShadowLooper.idleMainLooper()
    return host.childFragmentManager.primaryNavigationFragment!!
}
