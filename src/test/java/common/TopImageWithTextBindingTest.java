package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The top-image dialog's binding, inflated as TopImageWIthTextDialogFragment inflates it, shows the
 * text and message it is given and tells its listener when the close control is clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class TopImageWithTextBindingTest {
    @Test
    public void textsAreShownAndTheCloseControlTellsTheListener() {
        TopImageWithTextBinding binding = TopImageWithTextBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        int[] closed = {0};
        binding.setListener(() -> closed[0]++);
        binding.setText("Battle won");
        binding.setMessage("Your points are on the way");
        binding.executePendingBindings();

        ViewGroup root = (ViewGroup) binding.getRoot();
        assertEquals("Battle won", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("Your points are on the way", ((TextView) root.getChildAt(2)).getText().toString());
        Button close = (Button) root.getChildAt(3);
        assertTrue(close.hasOnClickListeners());
        close.performClick();
        assertEquals(1, closed[0]);
    }
}
