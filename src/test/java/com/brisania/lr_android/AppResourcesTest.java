/*
 * Checks under Robolectric that the application reports the package com.brisania.rewarded_play and
 * that app_name resolves to "Rewards" from the compiled resources. Changing either the package id
 * or the string makes this test fail.
 */
package com.brisania.lr_android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt compiles from src/main/res reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void appNameComesFromTheCompiledResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.brisania.rewarded_play", context.getPackageName());
        assertEquals("Rewards", context.getString(R.string.app_name));
    }
}
