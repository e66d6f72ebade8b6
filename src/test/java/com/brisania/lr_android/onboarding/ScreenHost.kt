package com.brisania.lr_android.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.rewarded_play.R
import org.robolectric.Robolectric

/** An activity in the app's theme whose activity-scoped view model of this type is the one given. */
fun <T : ViewModel> activityHolding(modelClass: Class<T>, viewModel: T): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.Theme_App)
    val activity = controller.setup().get()
    ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
    })[modelClass]
    return activity
}

/** An activity in the app's theme whose activity-scoped view models are the ones given. */
fun activityHolding(vararg viewModels: ViewModel): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.Theme_App)
    val activity = controller.setup().get()
    val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModels.first { modelClass.isInstance(it) } as V
    })
    viewModels.forEach { provider[it.javaClass] }
    return activity
}
