/*
 * Static accessors take untyped objects, cast them to the platform PlaybackState or
 * PlaybackState.CustomAction, and return one property each, so callers can hold these platform
 * types as plain Object. An argument of another type throws ClassCastException, and a null
 * argument throws NullPointerException.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class RatingCompat {
    public static int getState(Object playbackState) {
        return ((PlaybackState)playbackState).getState();
    }

    public static long getPosition(Object playbackState) {
        return ((PlaybackState)playbackState).getPosition();
    }

    public static long getBufferedPosition(Object playbackState) {
        return ((PlaybackState)playbackState).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object playbackState) {
        return ((PlaybackState)playbackState).getPlaybackSpeed();
    }

    /**
     * Returns the bitmask of supported actions from getActions.
     */
    public static long getActions2(Object playbackState) {
        return ((PlaybackState)playbackState).getActions();
    }

    public static CharSequence getErrorMessage(Object playbackState) {
        return ((PlaybackState)playbackState).getErrorMessage();
    }

    public static long getLastPositionUpdateTime(Object playbackState) {
        // Together with getPosition and getPlaybackSpeed, this update time lets a caller
        // extrapolate the current position.
        return ((PlaybackState)playbackState).getLastPositionUpdateTime();
    }

    public static List<Object> getCustomActions(Object playbackState) {
        // The cast through the raw List retypes the platform list as List<Object> without copying;
        // its elements stay CustomAction instances, ready for CustomActionCompat.
        return (List<Object>) (List) ((PlaybackState)playbackState).getCustomActions();
    }

    public static long getActiveQueueItemId(Object playbackState) {
        return ((PlaybackState)playbackState).getActiveQueueItemId();
    }

    /**
     * Applies the same cast-and-read pattern to the custom action objects.
     */
    public static final class CustomActionCompat {
        public static String getAction2(Object customAction) {
            return ((PlaybackState.CustomAction)customAction).getAction();
        }

        public static CharSequence getName(Object customAction) {
            return ((PlaybackState.CustomAction)customAction).getName();
        }

        public static int getIcon(Object customAction) {
            return ((PlaybackState.CustomAction)customAction).getIcon();
        }

        public static Bundle getExtras2(Object customAction) {
            return ((PlaybackState.CustomAction)customAction).getExtras();
        }
    }
}
