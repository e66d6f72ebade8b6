package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Any change, including one the observer caused itself, advances the generation, because
 * selfChange is ignored.
 */
final class GenerationObserver extends ContentObserver {
    GenerationObserver(ContentLoader loader, Handler handler) {
        super(null);
    }

    // Every change to the observed content bumps the global generation.
    @Override
    public final void onChange(boolean selfChange) {
        GenerationCounter.incrementGeneration();
    }
}
