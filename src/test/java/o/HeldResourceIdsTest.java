/*
 * Checks that ids held as int fields resolve, in the application's resources, to the entries the
 * tests expect. getResourceEntryName returns the bare name without package or type, so those
 * checks compare names. The string check compares text rather than ids.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids a resource-id holder holds by number reach the resources its callers mean by them. */
@RunWith(RobolectricTestRunner.class)
public class HeldResourceIdsTest {
    @Test
    public void heldIdsNameTheTimePickersViewsAndTextsAndTheChatStatusColour() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        assertEquals("material_label",
                resources.getResourceEntryName(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.PlaybackStateCompat));
        assertEquals("selection_type",
                resources.getResourceEntryName(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.removeOnContextAvailableListener));
        // Both sides are read as strings, so the held id passes only if it names a string with the
        // hour label's text.
        assertEquals(resources.getString(com.google.android.material.R.string.material_timepicker_hour), resources.getString(
                SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.access001));
        // attrPrimary should name the colorPrimary attribute.
        assertEquals("colorPrimary", resources.getResourceEntryName(ResourceIds.AttrIds.attrPrimary));
    }
}
