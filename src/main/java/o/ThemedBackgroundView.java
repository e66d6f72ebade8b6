/*
 * A view that gives its parent class fixed start and end colors, which are read from static
 * constant fields instead of being computed.
 */
package o;

import android.content.Context;

public class ThemedBackgroundView extends ensureContainerAndBehavior
{
    public ThemedBackgroundView(final Context context) {
        super(context);
    }
    
    @Override
    public int getEndColor() {
        return SafeParcelReaderParseException.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver;
    }
    
    @Override
    public int getStartColor() {
        return SafeParcelReaderParseException.MediaBrowserCompatSearchResultReceiver.IconCompatParcelizer;
    }
}
