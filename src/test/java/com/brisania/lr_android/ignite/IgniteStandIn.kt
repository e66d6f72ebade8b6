package com.brisania.lr_android.ignite

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.welsavel.ignite.cl.IgniteRemoteService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the install-service stand-in afresh, knowing client "rewarded-play" with "secret-1" and
 * offering one game, and binds it as Android binds another app's service.
 */
internal fun bindIgniteStandIn(context: Context) {
    IgniteRemoteService.reset()
    IgniteRemoteService.registerClient("rewarded-play", "secret-1")
    IgniteRemoteService.offer(IgniteRemoteService.Offered(7, "com.example.game", "Example Game"))
    val binder = Robolectric.buildService(IgniteRemoteService::class.java).create().get().onBind(null)
    val intent = Intent().setClassName(context.packageName, "com.welsavel.ignite.cl.IgniteRemoteService")
    shadowOf(RuntimeEnvironment.getApplication())
        .setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context.packageName, "com.welsavel.ignite.cl.IgniteRemoteService"), binder
        )
}
