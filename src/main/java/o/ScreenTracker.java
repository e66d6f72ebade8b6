/*
 * Tracks which screen the app is showing and logs "_vs" screen-view events that carry the previous
 * screen's name, class and id. Lifecycle callbacks and the public screen_view and setCurrentScreen
 * calls update currentScreen and nextPreviousScreen on the calling thread, then hand the slower
 * work to the host's task executor; those tasks call back through the static helpers at the
 * bottom. The lock guards inForeground, resumedActivity and screenViewPending. screensByActivity
 * keeps one ScreenInfo per live activity, and saveScreenState and restoreScreenState carry it
 * across instance-state bundles.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends BaseTracker {

    /**
     * Screen that was current before the latest change; stands in as the "previous" screen while
     * currentScreen is null, for example after a pause.
     */
    private volatile ScreenInfo nextPreviousScreen;

    /**
     * Last screen passed through updateScreen, whether or not an event was logged for it;
     * getScreen returns it.
     */
    protected ScreenInfo lastLoggedScreen;

    /**
     * Last manual screen applied by updateScreen; getScreen(true) falls back to it, and
     * clearPreviousScreen resets it.
     */
    private ScreenInfo previousScreen;

    private volatile ScreenInfo currentScreen;

    private Activity resumedActivity;

    private boolean inForeground;

    private final Object lock = new Object();

    private final Map screensByActivity;

    /**
     * Screen created by logScreenView; while set, getScreenInfo returns it instead of the
     * activity's own entry.
     */
    private volatile ScreenInfo pendingScreen;

    /**
     * Set on pause and cleared when a different activity resumes; while set, logScreenView drops
     * one call that repeats the current screen's class and name, and that check clears the flag.
     */
    private volatile boolean screenViewPending;

    @Override
    protected final boolean isCollectionEnabled() {
        return false;
    }

    final void resetEngagement(ScreenInfo screeninfo, boolean flag, long l)
    {
        host.getServices().getDeserializer(host.getClock().elapsedRealtime());
        boolean handled = false;
        if(screeninfo != null && screeninfo.handled)
        {
            handled = true;
        }
        // The handled flag is cleared only when the engagement state says to reset and there is a
        // screen to clear it on.
        if(host.getEngagement().state.shouldResetEngagement(handled, flag, l) && screeninfo != null)
        {
            screeninfo.handled = false;
        }
    }

    public ScreenTracker(TrackerSource bytes) {
        super(bytes);
        screensByActivity = new ConcurrentHashMap();
    }

    final void updateScreen(ScreenInfo screen, ScreenInfo previous, long time, boolean endEngagement, Bundle bundle) {
        stop();
        boolean reportingDisabled = false;
        Bundle params = null;
        boolean changed;
        // A change is any difference in id, class or name, or no previous screen at all; for
        // example previous (5, "Main", "Home") and screen (5, "Main", "Home") logs nothing, but
        // lastLoggedScreen is still replaced below.
        if(previous == null || previous.id != screen.id || !EqualityUtils.equals(previous.className, screen.className) || !EqualityUtils.equals(previous.name, screen.name))
        {
            changed = true;
        } else
        {
            changed = false;
        }
        // Engagement is only measured when a screen was logged before, since lastTime must refer
        // to an earlier screen.
        boolean engaged = endEngagement && lastLoggedScreen != null;
        if (changed) {
            if (bundle != null) {
                params = new Bundle(bundle);
            } else {
                params = new Bundle();
            }
            MeasurementUtils.putConditionalProperty(screen, params, true);
            if (previous != null) {
                if (previous.name != null) {
                    params.putString("_pn", previous.name);
                }
                if (previous.className != null) {
                    params.putString("_pc", previous.className);
                }
                params.putLong("_pi", previous.id);
            }
            if (engaged) {
                EngagementState state = host.getEngagement().state;
                // With lastTime 1000 and time 4500 this adds 3500; lastTime moves to time even
                // when the difference is zero or negative, and only a positive amount is written.
                long engagementTime = time - state.lastTime;
                state.lastTime = time;
                if (engagementTime > 0L) {
                    host.getCctFactory().addEngagementTime(params, engagementTime);
                }
            }
            if (!(host.getConfig().isScreenReportingEnabled())) {
                reportingDisabled = true;
            }
            if (reportingDisabled) {
                params.putLong("_mst", 1L);
            }
            // "app" marks screens set through the manual calls, "auto" marks screens derived from
            // lifecycle callbacks.
            String str = "auto";
            if (screen.manual) {
                str = "app";
            }
            long now = host.getClock().currentTimeMillis();
            // manually set screens carry their own timestamp when one was given
            long timestamp = now;
            if (screen.manual && screen.engagementTime != 0L) {
                timestamp = screen.engagementTime;
            }
            host.getEventLogger().logEvent(str, "_vs", timestamp, params);
        }
        // This must run before lastLoggedScreen is overwritten so the engagement reset applies to
        // the screen being left.
        if (engaged) {
            resetEngagement(lastLoggedScreen, true, time);
        }
        lastLoggedScreen = screen;
        if (screen.manual) {
            previousScreen = screen;
        }
        host.getScreenHolder().setScreen(screen);
    }

    static void logScreenViewEvent(ScreenTracker tracker, Bundle bundle, ScreenInfo screen,
            ScreenInfo previous, long time) {
        // Name and class are removed so they travel only as the screen fields and not again as raw
        // event parameters.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.updateScreen(screen, previous, time, true,
                tracker.host.getCctFactory()
                .buildEventParams(null, "screen_view", bundle, null, false));
    }

    /**
     * Returns the last dot-separated part of the canonical name, cut to 100 characters;
     * "a.b.MainActivity" gives "MainActivity", and a class with no canonical name gives
     * "Activity".
     */
    final String getActivityName(Class clazz, String s) {
        String name = clazz.getCanonicalName();
        if (name == null) {
            return "Activity";
        }
        String parts[] = name.split("\\.");
        int len = parts.length;
        String activity = len > 0 ? parts[len - 1] : "";
        int activityLength = activity.length();
        host.getConfig();
        if (activityLength > 100) {
            host.getConfig();
            activity = activity.substring(0, 100);
        }
        return activity;
    }

    public final void restoreScreenState(Activity activity, Bundle bundle) {
        String s = null;
        Bundle bundlePS;
        if (!host.getConfig().isScreenReportingEnabled()) return;
        if (bundle == null) return;

        // The nested bundle written by saveScreenState; "referrer_name" holds the class name in
        // both methods, so a save followed by a restore gives back the same fields.
        bundlePS = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundlePS == null) return;
        
        s = bundlePS.getString("name");
        String referrer = bundlePS.getString("referrer_name");
        ScreenInfo type;
        java.util.Map map = screensByActivity;
        type = new ScreenInfo(s, referrer, bundlePS.getLong("id"));

        map.put(activity, type);
    }

    public final void saveScreenState(Activity activity, Bundle bundle) {
        if (!(host.getConfig().isScreenReportingEnabled())) return;
        if (bundle == null) return;

        ScreenInfo type = (ScreenInfo) screensByActivity.get(activity);
        if (type == null)
            return;
        Bundle b = new Bundle();
        b.putLong("id", type.id);
        b.putString("name", type.name);
        b.putString("referrer_name", type.className);
        bundle.putBundle("com.google.app_measurement.screen_service", b);
    }

    public final void logScreenView(Bundle bundle, long time) {
        String s, activityName;
        // All checks run under the lock so the foreground state and the pending flag can't change
        // between them; each failed check logs a warning and returns without changing any state.
        synchronized(lock) {
            if (!inForeground) {
                host.getLogger().getWarning()
                    .log("Cannot log screen view event when the app is in the background.");
                return;
            }

            s = bundle.getString("screen_name");
            if (s != null) {
                // Names and classes that are present must be 1 to 100 characters long; a null one
                // skips its check.
                if (s.length() <= 0) {
                    host.getLogger().getWarning()
                        .logWithValue("Invalid screen name length for screen view. Length", s.length());
                    return;
                }
                int len = s.length();
                host.getConfig();
                if (len > 100) {
                    host.getLogger().getWarning()
                        .logWithValue("Invalid screen name length for screen view. Length", s.length());
                    return;
                }
            }

            activityName = bundle.getString("screen_class");
            if (activityName != null) {
                if (activityName.length() <= 0) {
                    host.getLogger().getWarning()
                        .logWithValue("Invalid screen class length for screen view. Length", activityName.length());
                    return;
                }
                int len = activityName.length();
                host.getConfig();
                if (len > 100) {
                    host.getLogger().getWarning()
                        .logWithValue("Invalid screen class length for screen view. Length", activityName.length());
                    return;
                }
            }

            // With no class given, the name is taken from the resumed activity, or "Activity" when
            // none is resumed.
            if (activityName == null) {
                Activity activity = resumedActivity;
                if (activity != null) { 
                    activityName = getActivityName(activity.getClass(), "Activity");
                } else {
                    activityName = "Activity";
                }
            }

            ScreenInfo currentScreen = this.currentScreen;
            if (screenViewPending && currentScreen != null) {
                screenViewPending = false;
                boolean equalsClassName = EqualityUtils.equals(currentScreen.className, activityName);
                boolean equalsName = EqualityUtils.equals(currentScreen.name, s);
                if (equalsClassName && equalsName) {
                    host.getLogger().getWarning()
                        .log("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        } // end-synchronized
        host.getLogger().getInfo()
            .log("Logging screen view with name, class", s == null ? "null" : s, activityName == null ? "null" : activityName);
        // Read again outside the lock; after a pause currentScreen is null, so the screen before
        // the pause becomes the previous screen.
        ScreenInfo currentScreen = this.currentScreen != null ? this.currentScreen : nextPreviousScreen;
        MeasurementUtils factory = host.getCctFactory();
        // Built as a manual screen with the given time, which updateScreen later uses as the event
        // timestamp when it is non-zero.
        ScreenInfo info = new ScreenInfo(s, activityName, factory.getSessionId(), true, time);
        this.currentScreen = info;
        nextPreviousScreen = currentScreen;
        // Stays set until a different activity resumes, so later lifecycle callbacks keep
        // reporting this screen.
        pendingScreen = info;
        long l2 = host.getClock().elapsedRealtime();
        host.getTaskExecutor().execute(new LogScreenViewTask(this, bundle, info, currentScreen, l2));
    }

    @Deprecated
    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        if(!host.getConfig().isScreenReportingEnabled())
        {
            host.getLogger().getWarning().log("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        // The checks run in order: reporting enabled, a current screen, an activity known from its
        // lifecycle, a real change, then the length rules; the first one that fails ends the call.
        ScreenInfo screeninfo = currentScreen;
        if(screeninfo == null)
        {
            host.getLogger().getWarning().log("setCurrentScreen cannot be called while no activity active");
            return;
        }
        if(screensByActivity.get(activity) == null)
        {
            host.getLogger().getWarning().log("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }
        if(screenClass == null)
        {
            screenClass = getActivityName(activity.getClass(), "Activity");
        }
        boolean sameClass = EqualityUtils.equals(screeninfo.className, screenClass);
        boolean sameName = EqualityUtils.equals(screeninfo.name, screenName);
        if(sameClass && sameName)
        {
            host.getLogger().getWarning().log("setCurrentScreen cannot be called with the same class and name");
            return;
        }
        if(screenName != null)
        {
            if(screenName.length() <= 0)
            {
                host.getLogger().getWarning().logWithValue("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                return;
            }
            host.getConfig();
            if(screenName.length() > 100)
            {
                host.getLogger().getWarning().logWithValue("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                return;
            }
        }
        if(screenClass != null)
        {
            if(screenClass.length() <= 0)
            {
                host.getLogger().getWarning().logWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                return;
            }
            host.getConfig();
            if(screenClass.length() > 100)
            {
                host.getLogger().getWarning().logWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                return;
            }
        }
        host.getLogger().getInfo().log("Setting current screen to name, class", screenName == null ? "null" : screenName, screenClass);
        MeasurementUtils factory = host.getCctFactory();
        ScreenInfo newScreen = new ScreenInfo(screenName, screenClass, factory.getSessionId());
        // Stored per activity so later lifecycle callbacks for this activity pick up the manual
        // screen.
        screensByActivity.put(activity, newScreen);
        trackScreen(activity, newScreen, true);
    }

    public final void onActivityPaused(Activity activity) {
        synchronized(lock) {
            // Under the same lock as logScreenView, so a screen-view call racing with the pause
            // sees a consistent background state.
            inForeground = false;
            screenViewPending = true;
        }
        long l = host.getClock().elapsedRealtime();
        if (!host.getConfig().isScreenReportingEnabled()) {
            currentScreen = null;
            host.getTaskExecutor().execute(new ClearPendingTask(this, l));
        } else {
            // Read before currentScreen is cleared; if logScreenView set a pending screen, that
            // screen is returned instead of the activity's entry.
            ScreenInfo info = getScreenInfo(activity);
            nextPreviousScreen = currentScreen;
            currentScreen = null;
            host.getTaskExecutor().execute(new TrackScreenTask(this, info, l));
        }
    }

    public final void onActivityResumed(Activity activity) {
        synchronized(lock) {
            inForeground = true;
            // Resuming the same activity again keeps any pending screen and the duplicate-check
            // flag as they are.
            if (activity != resumedActivity) {
                // The lock is reentrant, so this nested block on the same monitor doesn't block.
                synchronized(lock) {
                    resumedActivity = activity;
                    screenViewPending = false;
                }
                if (host.getConfig().isScreenReportingEnabled()) {
                    pendingScreen = null;
                    host.getTaskExecutor().execute(new ResumeTask(this));
                }
            }
        }

        if(!host.getConfig().isScreenReportingEnabled())
        {
            // With reporting disabled, a screen from logScreenView, if any, becomes current and no
            // per-activity screen is looked up.
            currentScreen = pendingScreen;
            host.getTaskExecutor().execute(new ClearCurrentScreenTask(this));
            return;
        }
        ScreenInfo screeninfo = getScreenInfo(activity);
        trackScreen(activity, screeninfo, false);
        ServiceHolder services = host.getServices();
        long l = services.host.getClock().elapsedRealtime();
        services.host.getTaskExecutor().execute(new ResetPendingTask(services, l));
    }


    private void trackScreen(Activity activity, ScreenInfo info, boolean flag) {
        // Captured before the fields shift so the task receives the screen that was showing before
        // this one.
        ScreenInfo last = currentScreen != null ? currentScreen : nextPreviousScreen;
        if (info.className == null) {
            String name = null;
            if(activity != null)
            {
                name = getActivityName(activity.getClass(), "Activity");
            }
            // Fills in only the class name; name, id, manual flag and time are copied from the
            // given screen.
            info=new ScreenInfo(info.name, name, info.id, info.manual, info.engagementTime);
        }
        nextPreviousScreen = currentScreen;
        currentScreen = info;
        long l = host.getClock().elapsedRealtime();
        host.getTaskExecutor().execute(new LogScreenTask(this, info, last, l, flag));
    }


    /**
     * Registers a new entry on the first call for an activity, even when the pending screen is
     * what gets returned.
     */
    private ScreenInfo getScreenInfo(Activity activity) {
        Checks.checkNotNull(activity);
        ScreenInfo current = (ScreenInfo)screensByActivity.get(activity);
        if(current == null)
        {
            String name = getActivityName(activity.getClass(), "Activity");
            MeasurementUtils factory = host.getCctFactory();
            current = new ScreenInfo(null, name, factory.getSessionId());
            screensByActivity.put(activity, current);
        }
        if(pendingScreen != null)
            return pendingScreen;
        return current;
    }


    public final ScreenInfo getScreen(boolean flag) {
        checkInitialized();
        stop();
        if(flag)
        {
            // With flag set, falls back to the last manual screen when nothing has been logged
            // yet.
            return lastLoggedScreen != null ? lastLoggedScreen : previousScreen;
        } else
        {
            return lastLoggedScreen;
        }
    }

    public final void onActivityDestroyed(Activity activity)
    {
        synchronized(lock)
        {
            if(activity == resumedActivity)
            {
                resumedActivity = null;
            }
        }

        if(!(host.getConfig().isScreenReportingEnabled()))
        {
            return;
        }
        // The activity's entry is removed only when reporting is enabled; otherwise it stays in
        // the map.
        screensByActivity.remove(activity);
    }

    public final ScreenInfo getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Resets engagement with flag false; the boolean argument is not forwarded.
     */
    static void endEngagement(ScreenTracker tracker, ScreenInfo screen, boolean flag, long time) {
        tracker.resetEngagement(screen, false, time);
    }

    static void applyScreen(ScreenTracker tracker, ScreenInfo screen, ScreenInfo previous, long time,
            boolean endEngagement, Bundle bundle) {
        // null is passed instead of the bundle, so the event parameters start from an empty
        // Bundle.
        tracker.updateScreen(screen, previous, time, endEngagement, null);
    }

    /**
     * Static access to the private previous-screen field for the scheduled task classes.
     */
    static void clearPreviousScreen(ScreenTracker tracker, ScreenInfo screen) {
        tracker.previousScreen = null;
    }

    static ScreenInfo getPreviousScreen(ScreenTracker tracker) {
        return tracker.previousScreen;
    }

}
