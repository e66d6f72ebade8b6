package com.brisania.lr_android.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.ComponentHolder
import o.FragmentComponent
import o.FragmentComponentBuilder
import o.FragmentComponents
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * An activity standing where MainActivity stands for the app's Hilt fragments: MainActivity's start
 * stops at the application component's (o.DaggerBaseApplication_HiltComponents_SingletonC) member store, provider
 * 19, whose class is a hidden string, so the fragment component is the one each test gives, which
 * injects the fragments as the app's does.
 */
class HiltHost : AppCompatActivity(), ComponentHolder {
    var fragmentComponent: FragmentComponent = object : FragmentComponent {}

    override fun component(): Any = object : FragmentComponents.BuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build() = fragmentComponent
        }
    }
}

/** The host in the app's theme, with the given activity view models in its store. */
fun hiltHost(fragmentComponent: FragmentComponent, vararg viewModels: ViewModel): HiltHost {
    val controller = Robolectric.buildActivity(HiltHost::class.java)
    controller.get().setTheme(R.style.Theme_App)
    controller.get().fragmentComponent = fragmentComponent
    val activity = controller.setup().get()
    for (viewModel in viewModels) {
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[viewModel.javaClass]
    }
    return activity
}

/** The activity's MainViewModel as the component builds it, on its own storage, against the backend stand-in. */
fun mainViewModel(backend: StandInBackend, storage: SharedPreferencesStorage): MainViewModel {
    val userManager = UserManager(storage)
    val tiles = object : TilesHelper {
        override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
    }
    return MainViewModel(userManager, RuntimeEnvironment.getApplication(), tiles, backend.repository(userManager), storage)
}
