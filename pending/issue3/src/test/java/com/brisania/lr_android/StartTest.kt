package com.brisania.lr_android

import android.graphics.Bitmap
import android.graphics.Canvas
import com.brisania.lr_android.ui.MainActivity
import com.brisania.rewarded_play.R
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start as its host runs it (S1, S2): Robolectric creates the manifest's application
 * (BaseApplication, which builds the application component), then launches the launcher activity,
 * MainActivity, against the backend stand-in. Prints the screen reached and saves a PNG of it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    @Test
    fun theLauncherOpensOnTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val destination = activity.navController.currentDestination!!
        println("Screen reached: ${destination.label}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(R.id.splashScreenFragment, destination.id)
    }
}
