/*
 * Exposes configuration values as static calls. Each call fetches the single shared ConfigValues
 * object and returns one of its long or String getters. That object comes from a
 * DefaultConfigValues instance created once, when the class initializes, and held in a memoizing
 * supplier, so every call reads the same values object. The class also implements ValueSupplier
 * and returns that same object from get(). Static method names mostly differ from the getter each
 * one calls, so read the mapping from the body rather than the name.
 */
package internal;

public final class ConfigValuesProvider implements ValueSupplier {
    /**
     * The single shared instance; every static accessor reads through it.
     */
    private static final ConfigValuesProvider INSTANCE = new ConfigValuesProvider();
    /**
     * The DefaultConfigValues object is built here, once, during class initialization, and
     * getConfigValues() reads it back through this supplier.
     */
    private final ValueSupplier wrapped = Suppliers.memoize(Suppliers.ofInstance(new DefaultConfigValues()));

    /**
     * Static names do not follow their targets: this one returns a() of the values object, while
     * the static a() below returns getLastCustomNonConfigurationInstance(). Check the target
     * getter before changing any caller.
     */
    public static long IconCompatParcelizer() {
        return INSTANCE.getConfigValues().a();
    }

    public static long MediaBrowserCompatCustomActionResultReceiver() {
        return INSTANCE.getConfigValues().RemoteActionCompatParcelizer();
    }

    public static long MediaBrowserCompatItemReceiver() {
        return INSTANCE.getConfigValues().MediaBrowserCompatMediaItem();
    }

    /**
     * The String accessors, this one and the two after it, also forward to getters with other
     * names, except MediaBrowserCompatSearchResultReceiver, which matches.
     */
    public static String MediaBrowserCompatMediaItem() {
        return INSTANCE.getConfigValues().MediaBrowserCompatCustomActionResultReceiver();
    }

    public static String MediaBrowserCompatSearchResultReceiver() {
        return INSTANCE.getConfigValues().MediaBrowserCompatSearchResultReceiver();
    }

    public static String MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        return INSTANCE.getConfigValues().MediaDescriptionCompat();
    }

    public static long MediaDescriptionCompat() {
        return INSTANCE.getConfigValues().MediaBrowserCompatItemReceiver();
    }

    public static long MediaMetadataCompat() {
        return INSTANCE.getConfigValues().MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    public static long MediaSessionCompatQueueItem() {
        return INSTANCE.getConfigValues().RatingCompat();
    }

    public static long MediaSessionCompatResultReceiverWrapper() {
        return INSTANCE.getConfigValues().MediaSessionCompatQueueItem();
    }

    public static long MediaSessionCompatToken() {
        return INSTANCE.getConfigValues().access001();
    }

    public static long ParcelableVolumeInfo() {
        return INSTANCE.getConfigValues().MediaSessionCompatResultReceiverWrapper();
    }

    /**
     * Here the static name matches its getter. Elsewhere pairs swap targets:
     * getActivityResultRegistry() returns getDefaultViewModelCreationExtras(), and
     * getDefaultViewModelCreationExtras() returns getActivityResultRegistry().
     */
    public static long PlaybackStateCompat() {
        return INSTANCE.getConfigValues().PlaybackStateCompat();
    }

    public static long PlaybackStateCompatCustomAction() {
        return INSTANCE.getConfigValues().PlaybackStateCompatCustomAction();
    }

    public static long RatingCompat() {
        return INSTANCE.getConfigValues().MediaMetadataCompat();
    }

    public static long RemoteActionCompatParcelizer() {
        return INSTANCE.getConfigValues().IconCompatParcelizer();
    }

    public static long access001() {
        return INSTANCE.getConfigValues().ParcelableVolumeInfo();
    }

    public static long access100() {
        return INSTANCE.getConfigValues().MediaSessionCompatToken();
    }

    public static long addContentView() {
        return INSTANCE.getConfigValues().addOnConfigurationChangedListener();
    }

    public static long addMenuProvider() {
        return INSTANCE.getConfigValues().access100();
    }

    public static long addOnConfigurationChangedListener() {
        return INSTANCE.getConfigValues().createFullyDrawnExecutor();
    }

    public static long addOnContextAvailableListener() {
        return INSTANCE.getConfigValues().addOnMultiWindowModeChangedListener();
    }

    public static long addOnMultiWindowModeChangedListener() {
        return INSTANCE.getConfigValues().addOnNewIntentListener();
    }

    public static long addOnNewIntentListener() {
        return INSTANCE.getConfigValues().addMenuProvider();
    }

    public static long addOnPictureInPictureModeChangedListener() {
        return INSTANCE.getConfigValues().addOnPictureInPictureModeChangedListener();
    }

    public static long addOnTrimMemoryListener() {
        return INSTANCE.getConfigValues().addOnTrimMemoryListener();
    }

    public static long createFullyDrawnExecutor() {
        return INSTANCE.getConfigValues().addContentView();
    }

    public static long ensureViewModelStore() {
        return INSTANCE.getConfigValues().ensureViewModelStore();
    }

    public static long getActivityResultRegistry() {
        return INSTANCE.getConfigValues().getDefaultViewModelCreationExtras();
    }

    public static long getDefaultViewModelCreationExtras() {
        return INSTANCE.getConfigValues().getActivityResultRegistry();
    }

    public static long getDefaultViewModelProviderFactory() {
        return INSTANCE.getConfigValues().getDefaultViewModelProviderFactory();
    }

    public static long getFullyDrawnReporter() {
        return INSTANCE.getConfigValues().addOnContextAvailableListener();
    }

    public static long a() {
        return INSTANCE.getConfigValues().getLastCustomNonConfigurationInstance();
    }

    public static long getOnBackPressedDispatcher() {
        return INSTANCE.getConfigValues().getFullyDrawnReporter();
    }

    /**
     * read() and write() cross over: the static read() returns the values object's write(), and
     * the static write() returns its read().
     */
    public static long read() {
        return INSTANCE.getConfigValues().write();
    }

    public static long write() {
        return INSTANCE.getConfigValues().read();
    }

    /**
     * Casts whatever the supplier holds to ConfigValues; a supplier holding any other type would
     * fail here with ClassCastException.
     */
    public final ConfigValues getConfigValues() {
        return (ConfigValues) this.wrapped.get();
    }

    /**
     * Returns the same ConfigValues object as getConfigValues(), so this provider can itself be
     * passed wherever a ValueSupplier is expected.
     */
    @Override
    public final Object get() {
        return getConfigValues();
    }
}
