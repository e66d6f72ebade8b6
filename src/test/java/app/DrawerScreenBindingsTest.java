/*
 * Checks under Robolectric that each listed layout inflates to the binding class the app's data
 * binding mapper names for it. The inflater wraps the application in the app theme, so theme
 * attributes in the layouts resolve. The settings layout goes through its binding's own inflate
 * and must produce a SettingsBinding whose two buttons carry the expected ids. The other layouts
 * go through DataBindingUtil.inflate and are compared class for class.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The drawer's screens, the terms screen and the grouped list's rows inflate their layouts as the screens do (the binding's
 * own inflate, DataBindingUtil.inflate) and get the app mapper's binding of each layout.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreenBindingsTest {
    @Test
    public void eachLayoutGetsTheBindingTheMapperNames() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));

        FragmentSettingsBinding settings = FragmentSettingsBinding.inflate(inflater, null, false);
        // This check uses instanceof, so any subclass of SettingsBinding passes here.
        assertTrue(settings instanceof SettingsBinding);
        assertEquals(R.id.app_info_btn, settings.primaryButton.getId());
        assertEquals(R.id.device_info_btn, settings.secondaryButton.getId());

        // Each row pairs a layout id with the exact class expected. A subclass of that class
        // fails, because the classes are compared with equals.
        Object[][] layouts = {
                {R.layout.fragment_profile, ProfileBindingImpl.class},
                {R.layout.fragment_daily_points_history, o.FragmentDailyPointsHistoryBindingImpl.class},
                {R.layout.fragment_recent_points_history, o.FragmentRecentPointsHistoryBinding.class},
                {R.layout.fragment_copyright, o.FragmentCopyrightBindingImpl.class},
                {R.layout.fragment_my_device, o.FragmentMyDeviceBinding.class},
                {R.layout.fragment_appsflyer_info, o.FragmentAppsflyerInfoBinding.class},
                {R.layout.fragment_activity_group_dev_panel, o.FragmentActivityGroupDevPanelBinding.class},
                {R.layout.dialog_memory_usage_info, o.DialogMemoryUsageInfoBinding.class},
                {R.layout.fragment_terms, o.GDPRMoreDetailsDialogFragment.class},
                {R.layout.expandable_list_group_item, common.HeaderItemBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            // A null binding gives a null class, so a layout the mapper does not know fails as a
            // mismatch naming the expected class rather than as a NullPointerException.
            assertEquals(layout[1], binding == null ? null : binding.getClass());
        }
    }
}
