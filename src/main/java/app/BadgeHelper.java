/*
 * Static helpers that place a BadgeIndicator over an anchor view and save or restore a set of
 * badges keyed by int id. attachBadge sizes the badge to the view's drawing rect, then installs it
 * as the foreground of the badge's custom parent, or in the view's overlay when there is none.
 * detachBadge makes the same choice to undo it. The save and restore helpers keep each key, and a
 * null entry stays null in both directions.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class BadgeHelper {
    public static final boolean debugChecks = false;

    /**
     * Float-to-int casts truncate toward zero, so center (50, 40) with half sizes 10 and 5 gives
     * the rect 40, 35, 60, 45.
     */
    public static void setRectAroundCenter(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        rect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
    }

    public static void attachBadge(BadgeIndicator badge, View view, FrameLayout frameLayout) {
        // Bounds are set before the badge is installed, so it draws at the right spot on its first
        // frame.
        updateBadgeBounds(badge, view, frameLayout);
        if (badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(badge);
            return;
        }
        // With the flag set, a missing custom parent throws instead of falling back to the
        // overlay.
        if (debugChecks) {
            throw new IllegalArgumentException("Trying to reference null customBadgeParent");
        }
        view.getOverlay().add(badge);
    }

    public static void detachBadge(BadgeIndicator badge, View view) {
        if (badge == null) {
            return;
        }
        if (debugChecks) {
            badge.getCustomBadgeParent().setForeground(null);
            return;
        }
        if (badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(null);
        } else {
            view.getOverlay().remove(badge);
        }
    }

    public static void updateBadgeBounds(BadgeIndicator badge, View view, FrameLayout frameLayout) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // The badge first takes the view's full drawing rect, then updateBadgeCoordinates works
        // out its own placement relative to the view and frame layout.
        badge.setBounds(rect);
        badge.updateBadgeCoordinates(view, frameLayout);
    }

    public static BadgeStateArray saveBadgeStates(SparseArray<BadgeIndicator> sparseArray) {
        BadgeStateArray states = new BadgeStateArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            int keyAt = sparseArray.keyAt(i);
            BadgeIndicator valueAt = sparseArray.valueAt(i);
            BadgeConfig.HashCombiner hashCombiner = null;
            if (valueAt != null) {
                hashCombiner = valueAt.getSavedState();
            }
            states.put(keyAt, hashCombiner);
        }
        return states;
    }

    public static SparseArray<BadgeIndicator> restoreBadgeStates(Context context, BadgeStateArray states) {
        SparseArray<BadgeIndicator> sparseArray = new SparseArray<>(states.size());
        for (int i = 0; i < states.size(); i++) {
            int keyAt = states.keyAt(i);
            BadgeConfig.HashCombiner hashCombiner = (BadgeConfig.HashCombiner) states.valueAt(i);
            BadgeIndicator badge = null;
            // A null saved state gives a null badge under the same key rather than dropping the
            // key.
            if (hashCombiner != null) {
                badge = BadgeIndicator.createFromSavedState(context, hashCombiner);
            }
            sparseArray.put(keyAt, badge);
        }
        return sparseArray;
    }
}
