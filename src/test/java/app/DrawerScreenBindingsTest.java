package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings and profile screens inflate their layouts as the screens do (the binding's own inflate,
 * DataBindingUtil.inflate) and get the app mapper's binding of that layout, over its views.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreenBindingsTest {
    @Test
    public void settingsAndProfileLayoutsGetTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RewardedPlay));

        FragmentSettingsBinding settings = FragmentSettingsBinding.inflate(inflater, null, false);
        assertTrue(settings instanceof SettingsBinding);
        assertEquals(R.id.app_info_btn, settings.primaryButton.getId());
        assertEquals(R.id.device_info_btn, settings.secondaryButton.getId());

        ProfileBinding profile = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false);
        assertTrue(profile instanceof ProfileBindingImpl);
        assertEquals(R.id.profilePager, profile.profilePager.getId());
    }
}
