/*
 * Shared helpers for the TLC dialog tests. `tlcActivity` returns a themed, set-up activity whose
 * store already holds a `TileRewardViewModel`. `creditsPayload` builds the bundle that view model
 * reads. `texts` gathers the text of every `TextView` under a view, depth first in child order.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.BaseApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import o.TileRewardViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The TLC tests' host activity, with the TLC view model as the component builds it (repository, shared object, storage, event logger). */
fun tlcActivity(userManager: UserManager): Pair<AppCompatActivity, TileRewardViewModel> {
    // The theme is set on the activity before `setup` runs its creation.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
    val application = RuntimeEnvironment.getApplication()
    val provider = repositoryForTests()
    // The factory ignores `modelClass` and always returns a `TileRewardViewModel`; the cast is
    // valid only for the lookup below.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TileRewardViewModel(
            provider, userManager, SharedPreferencesStorage(application),
            EventLogger(provider, userManager, object : DeviceManager { override fun getDeviceInfo() = null }, application as BaseApplication)
        ) as T
    }
    // Created here in the activity's store, so later lookups of this class in the same store get
    // this instance.
    val viewModel = ViewModelProvider(activity.viewModelStore, factory)[TileRewardViewModel::class.java]
    return activity to viewModel
}

/** The credits as the realtime credits payload brings them (the bundle keys its parser writes). */
fun creditsPayload(offered: Int?) = bundleOf("currency" to "usd", "tlc_redemption_url" to "https://partner.example/redeem").apply {
    // A null `offered` leaves `credits_offered` out of the bundle entirely rather than storing any
    // value.
    offered?.let { putInt("credits_offered", it) }
}

fun texts(root: android.view.View): List<CharSequence> = ArrayList<CharSequence>().also { found ->
    fun collect(view: android.view.View) {
        if (view is android.widget.TextView) found.add(view.text)
        // Children are visited in index order, so the list follows the layout's order from top to
        // bottom.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(root)
}
