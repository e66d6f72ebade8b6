/*
 * Inflates the account-disabled generic tile layout with the app theme and binds it, then sets the
 * values of a temporary ban with nine days left. After executePendingBindings it checks the
 * subtitle built from the day count, the text and visibility of the other views, and that tapping
 * the footer reaches the listener's terms callback only.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account-disabled generic tile shows the days left of a temporary ban and reports its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AccountDisabledGenericTileBindingTest {
    @Test
    public void inactiveAccountShowsDaysLeftAndButtonsReachTheListener() {
        // The theme wrapper lets the layout resolve the app theme's attributes while inflating
        // outside an activity.
        ViewGroup root = (ViewGroup) LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
                .inflate(R.layout.fragment_account_disabled_generic_tile, null, false);
        // The binding is built directly on the inflated root, with null as its first constructor
        // argument.
        FragmentAccountDisabledGenericTileBindingImpl binding = new FragmentAccountDisabledGenericTileBindingImpl(null, root);
        List<String> calls = new ArrayList<>();
        binding.setClickListener(new TaskListener() {
            @Override public void onContactSupport() { calls.add("support"); }
            @Override public void onSuccess() { calls.add("success"); }
            @Override public void onTermsClick() { calls.add("terms"); }
            @Override public void onUninstallClick() { calls.add("store"); }
        });

        // As AccountDisabledGenericTileFragment sets it for "inactive_account" with 9 days left.
        binding.setTitle("Taking a break?");
        binding.setBody("Come back soon");
        binding.setTitleVisible(true);
        binding.setBodyVisible(true);
        binding.setUpdateVisible(false);
        binding.setDaysLeft(9);
        binding.setDaysLeftVisible(true);
        binding.setViewModel("42");
        // Bound values reach the views only here, so every assertion below must come after this
        // call.
        binding.executePendingBindings();

        // The day count of 9 is placed into the subtitle sentence.
        assertEquals("Your account can be re-enabled in 9 days.", binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());
        assertEquals("Taking a break?", binding.titleText.getText().toString());
        assertEquals("Come back soon", binding.descriptionText.getText().toString());
        // With update visibility set to false, the primary button is expected to be gone.
        assertEquals(View.GONE, binding.primaryButton.getVisibility());

        binding.footerText.performClick();
        // Runs anything the click posted to the main looper before the recorded calls are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("terms"), calls);
    }
}
