/*
 * ContentObserver that forwards each change notification to its ConfigurationContentLoader's
 * invalidate(), so the next getFlags() queries again; super receives null instead of the Handler.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class LoaderContentObserver extends ContentObserver {
    final ConfigurationContentLoader loader;
    
    LoaderContentObserver(ConfigurationContentLoader configurationContentLoader, Handler handler) {
        super(null);
        this.loader = configurationContentLoader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.loader.invalidate();
    }
}
