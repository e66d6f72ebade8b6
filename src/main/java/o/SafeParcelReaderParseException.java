/*
 * Holds fixed integer values and integer arrays that other code looks up by qualified name. They
 * are grouped into static nested classes, so one member name can carry a different number in each
 * group. Data only flows outward: nothing here reads its own fields, and no value changes after
 * setup. Every int field is a compile-time constant that the Java compiler copies into the code
 * that uses it, so those need no run-time work. Only MediaMetadataCompat builds state at run time:
 * its int[] fields start unassigned and its static initializer fills them once, in order, when
 * that class is first initialized.
 */
package o;

/**
 * Declares no fields or methods of its own, only the nested groups. With no constructor written,
 * Java supplies an implicit public no-argument one, so an instance can be created but holds
 * nothing. Being final, the class cannot be extended.
 */
public final class SafeParcelReaderParseException {

    /**
     * Four distinct values fill 2130772001 to 2130772004 with no gap, though declaration order is
     * not numeric order: IconCompatParcelizer is 2130772001, read 2130772002, a 2130772003 and
     * write 2130772004. Within this class the simple name write in an expression means the int
     * field, because Java picks a variable over a type of the same name. Code here that needs the
     * class itself must spell out SafeParcelReaderParseException.write.
     */
    public static final class write {
        /**
         * A static final int set from a literal is a constant variable, so javac writes 2130772001
         * straight into every class that uses it. Changing a number here has no effect on callers
         * already compiled until they are rebuilt. Such fields can also serve as case labels in a
         * switch.
         */
        public static final int IconCompatParcelizer = 2130772001;
        public static final int a = 2130772003;
        public static final int read = 2130772002;
        public static final int write = 2130772004;
    }

    /**
     * Eight distinct values lie inside 2130837529 to 2130837537; 2130837533 is the only number in
     * that span given to no field. RemoteActionCompatParcelizer holds the minimum and
     * MediaBrowserCompatMediaItem the maximum. Every value here is above all of write and below
     * all of read, and that ordering continues group by group down to RatingCompat. So the spans
     * of these large-valued groups never overlap, and a value alone tells which of them it came
     * from.
     */
    public static final class Drawable2 {
        /**
         * The same field name recurs in most groups with a different number each time: 2130837531
         * here, against 2130772001 in write and 2130968720 in read. An unqualified
         * IconCompatParcelizer inside a group means that group's own field, so code outside must
         * always qualify it with the group name to get the intended value.
         */
        public static final int IconCompatParcelizer = 2130837531;
        public static final int MediaBrowserCompatMediaItem = 2130837537;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130837536;
        public static final int MediaDescriptionCompat = 2130837535;
        public static final int RemoteActionCompatParcelizer = 2130837529;
        public static final int a = 2130837534;
        public static final int read = 2130837530;
        public static final int write = 2130837532;
    }

    /**
     * The largest group of large values, running from 2130968665 (read) up to 2130970075
     * (getOnBackPressedDispatcherannotations). That span lies inside the range of the large
     * elements in MediaMetadataCompat's arrays, and several values here recur there. For instance,
     * read 2130968665 and a 2130968693 are both elements of
     * MediaMetadataCompat.getActivityResultRegistry.
     */
    public static final class read {
        public static final int ComponentActivity2 = 2130969949;
        public static final int ComponentActivity3 = 2130970013;
        /**
         * 2130970071 is also an element of MediaMetadataCompat.getActivityResultRegistry, as are
         * removeOnConfigurationChangedListener 2130969743 and startIntentSenderForResult
         * 2130969920 of this group. The matches are separate literals, not references, so editing
         * a number on one side leaves the other unchanged.
         */
        public static final int ComponentActivity4 = 2130970071;
        public static final int ComponentActivity6 = 2130969982;
        public static final int IconCompatParcelizer = 2130968720;
        /**
         * The value 2130968822 recurs in MediaMetadataCompat.getActivityResultRegistry. So do this
         * group's MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
         * 2130968905, MediaSessionCompatQueueItem 2130968906, RatingCompat 2130968913 and
         * ParcelableVolumeInfo 2130968950.
         */
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968822;
        public static final int MediaBrowserCompatItemReceiver = 2130968759;
        public static final int MediaBrowserCompatMediaItem = 2130968757;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968837;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968905;
        public static final int MediaDescriptionCompat = 2130968756;
        public static final int MediaMetadataCompat = 2130968852;
        public static final int MediaSessionCompatQueueItem = 2130968906;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968856;
        public static final int MediaSessionCompatToken = 2130968925;
        public static final int ParcelableVolumeInfo = 2130968950;
        public static final int PlaybackStateCompat = 2130968942;
        public static final int PlaybackStateCompatCustomAction = 2130968940;
        public static final int RatingCompat = 2130968913;
        public static final int RemoteActionCompatParcelizer = 2130968684;
        public static final int a = 2130968693;
        public static final int access001 = 2130968957;
        public static final int access100 = 2130969139;
        public static final int addContentView = 2130969138;
        public static final int addMenuProvider = 2130968969;
        /**
         * 2130969136 is an element of MediaMetadataCompat.getActivityResultRegistry. Its neighbour
         * 2130969137 belongs to no field of this group, yet it is the single element of
         * MediaMetadataCompat.setEmojiCompatEnabled and recurs in many other arrays there.
         */
        public static final int addOnConfigurationChangedListener = 2130969136;
        public static final int addOnContextAvailableListener = 2130969148;
        public static final int addOnMultiWindowModeChangedListener = 2130969324;
        public static final int addOnNewIntentListener = 2130969225;
        public static final int addOnPictureInPictureModeChangedListener = 2130969323;
        public static final int addOnTrimMemoryListener = 2130969190;
        public static final int createFullyDrawnExecutor = 2130969140;
        /**
         * 2130969517 is the third of the six consecutive elements, 2130969515 to 2130969520, that
         * make up MediaMetadataCompat.onCreateInputConnection. So index 2 of that array equals
         * this field.
         */
        public static final int ensureViewModelStore = 2130969517;
        public static final int getActivityResultRegistry = 2130969523;
        public static final int getDefaultViewModelCreationExtras = 2130969465;
        public static final int getDefaultViewModelProviderFactory = 2130969536;
        public static final int getFullyDrawnReporter = 2130969522;
        public static final int getLastCustomNonConfigurationInstance = 2130969547;
        public static final int getLifecycle = 2130969552;
        public static final int getLifecycleRegistry = 2130969995;
        public static final int getOnBackPressedDispatcher = 2130969554;
        public static final int getOnBackPressedDispatcherannotations = 2130970075;
        public static final int getSavedStateRegistry = 2130969542;
        public static final int getViewModelStore = 2130969544;
        public static final int initializeViewTreeOwners = 2130969560;
        public static final int invalidateMenu = 2130969558;
        public static final int lambdanew0androidxactivityComponentActivity = 2130969602;
        public static final int lambdanew1androidxactivityComponentActivity = 2130969599;
        public static final int lambdanew2androidxactivityComponentActivity = 2130969559;
        public static final int onActivityResult = 2130969605;
        public static final int onBackPressed = 2130969603;
        public static final int onConfigurationChanged = 2130969607;
        public static final int onCreate = 2130969608;
        public static final int onCreatePanelMenu = 2130969606;
        public static final int onMenuItemSelected = 2130969613;
        public static final int onMultiWindowModeChanged = 2130969614;
        public static final int onNewIntent = 2130969617;
        public static final int onPanelClosed = 2130969615;
        public static final int onPictureInPictureModeChanged = 2130969609;
        public static final int onPreparePanel = 2130969646;
        public static final int onRequestPermissionsResult = 2130969618;
        public static final int onRetainCustomNonConfigurationInstance = 2130969620;
        /**
         * 2130969655 sits at index 6 of MediaMetadataCompat.getVirtualChildCount, between
         * 2130969074 and 2130969744.
         */
        public static final int onRetainNonConfigurationInstance = 2130969655;
        public static final int onSaveInstanceState = 2130969621;
        /**
         * onTrimMemory 2130969857, peekAvailableContext 2130969856 and removeMenuProvider
         * 2130969855 are, in ascending order, exactly the three elements of
         * MediaMetadataCompat.setupForInsets. So setupForInsets[0] equals removeMenuProvider and
         * setupForInsets[2] equals onTrimMemory.
         */
        public static final int onTrimMemory = 2130969857;
        public static final int peekAvailableContext = 2130969856;
        /**
         * 2130970024 is the last element, at index 4, of MediaMetadataCompat.performCreateView.
         */
        public static final int lambdaReference = 2130970024;
        public static final int read = 2130968665;
        public static final int registerForActivityResult = 2130969854;
        public static final int removeMenuProvider = 2130969855;
        public static final int removeOnConfigurationChangedListener = 2130969743;
        /**
         * removeOnContextAvailableListener 2130969885, removeOnPictureInPictureModeChangedListener
         * 2130969886, setContentView 2130969890 and startActivityForResult 2130969891 are, in that
         * order, the four elements of MediaMetadataCompat.MediaSessionCompatQueueItem. The numbers
         * 2130969887 to 2130969889 between them belong to three other fields of this group.
         */
        public static final int removeOnContextAvailableListener = 2130969885;
        /**
         * This value and removeOnNewIntentListener 2130969889 are the two elements of
         * MediaMetadataCompat.SearchView, in that order.
         */
        public static final int removeOnMultiWindowModeChangedListener = 2130969888;
        public static final int removeOnNewIntentListener = 2130969889;
        public static final int removeOnPictureInPictureModeChangedListener = 2130969886;
        /**
         * 2130969887 is the third-to-last element of MediaMetadataCompat.setGravity, just ahead of
         * 2130969896 and 2130969897.
         */
        public static final int removeOnTrimMemoryListener = 2130969887;
        public static final int reportFullyDrawn = 2130969964;
        public static final int setContentView = 2130969890;
        public static final int startActivityForResult = 2130969891;
        public static final int startIntentSenderForResult = 2130969920;
        public static final int write = 2130968754;
    }

    /**
     * Sixteen distinct values run from 2131099758 to 2131100486 in two clusters.
     * IconCompatParcelizer, MediaBrowserCompatSearchResultReceiver, RemoteActionCompatParcelizer,
     * a, read and write sit between 2131099758 and 2131099793, and the other ten lie between
     * 2131100419 and 2131100486. Names such as onCreate or getLifecycle that read declares are
     * absent here, so such references will not compile against this group.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int IconCompatParcelizer = 2131099791;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131100422;
        public static final int MediaBrowserCompatItemReceiver = 2131100419;
        public static final int MediaBrowserCompatMediaItem = 2131100421;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099793;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131100482;
        public static final int MediaDescriptionCompat = 2131100420;
        public static final int MediaMetadataCompat = 2131100423;
        public static final int MediaSessionCompatQueueItem = 2131100455;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131100428;
        public static final int ParcelableVolumeInfo = 2131100486;
        public static final int RatingCompat = 2131100483;
        public static final int RemoteActionCompatParcelizer = 2131099758;
        public static final int a = 2131099792;
        public static final int read = 2131099790;
        public static final int write = 2131099786;
    }

    /**
     * Runs from 2131165314 (IconCompatParcelizer) to 2131166024 (dispatchKeyEvent). Besides the
     * names it shares with read, it declares several that read lacks, among them
     * attachBaseContext, findViewById, getDelegate, onStart, onStop and setHasDecor. A reference
     * valid here can therefore fail to compile if its qualifier is switched to read.
     */
    public static final class IconCompatParcelizer {
        public static final int ActivityResultRegistry1 = 2131165998;
        public static final int AdvertisingIdNotAvailableException = 2131165996;
        public static final int ComponentActivity2 = 2131165901;
        public static final int ComponentActivity3 = 2131165925;
        public static final int ComponentActivity4 = 2131165903;
        public static final int ComponentActivity6 = 2131165945;
        public static final int IconCompatParcelizer = 2131165314;
        public static final int ImmLeaksCleaner = 2131165957;
        public static final int Keep = 2131165992;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165324;
        public static final int MediaBrowserCompatItemReceiver = 2131165325;
        public static final int MediaBrowserCompatMediaItem = 2131165329;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165333;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165339;
        public static final int MediaDescriptionCompat = 2131165334;
        public static final int MediaMetadataCompat = 2131165355;
        public static final int MediaSessionCompatQueueItem = 2131165358;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165345;
        public static final int MediaSessionCompatToken = 2131165410;
        public static final int NonNull = 2131166001;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131165990;
        public static final int ParcelableVolumeInfo = 2131165361;
        public static final int PlaybackStateCompat = 2131165411;
        public static final int PlaybackStateCompatCustomAction = 2131165360;
        public static final int RatingCompat = 2131165354;
        public static final int RemoteActionCompatParcelizer = 2131165315;
        public static final int a = 2131165321;
        public static final int access001 = 2131165409;
        public static final int access100 = 2131165412;
        public static final int addContentView = 2131165413;
        public static final int addMenuProvider = 2131165418;
        public static final int addOnConfigurationChangedListener = 2131165414;
        public static final int addOnContextAvailableListener = 2131165474;
        public static final int addOnMultiWindowModeChangedListener = 2131165422;
        public static final int addOnNewIntentListener = 2131165424;
        public static final int addOnPictureInPictureModeChangedListener = 2131165439;
        public static final int addOnTrimMemoryListener = 2131165476;
        public static final int attachBaseContext = 2131166017;
        public static final int closeOptionsMenu = 2131166018;
        public static final int createFullyDrawnExecutor = 2131165415;
        public static final int dispatchKeyEvent = 2131166024;
        public static final int ensureViewModelStore = 2131165684;
        public static final int findViewById = 2131166019;
        public static final int getActivityResultRegistry = 2131165683;
        public static final int getDefaultViewModelCreationExtras = 2131165479;
        public static final int getDefaultViewModelProviderFactory = 2131165478;
        public static final int getDelegate = 2131166016;
        public static final int getFullyDrawnReporter = 2131165570;
        public static final int getLastCustomNonConfigurationInstance = 2131165801;
        public static final int getLifecycle = 2131165714;
        public static final int getLifecycleRegistry = 2131165927;
        public static final int getOnBackPressedDispatcher = 2131165720;
        public static final int getOnBackPressedDispatcherannotations = 2131165987;
        public static final int getSavedStateRegistry = 2131165713;
        public static final int getViewModelStore = 2131165717;
        public static final int initDelegate = 2131165999;
        public static final int initViewTreeOwners = 2131166009;
        public static final int initializeViewTreeOwners = 2131165809;
        public static final int invalidateMenu = 2131165802;
        public static final int invoke = 2131165997;
        public static final int lambdanew0androidxactivityComponentActivity = 2131165803;
        public static final int lambdanew1androidxactivityComponentActivity = 2131165817;
        public static final int lambdanew2androidxactivityComponentActivity = 2131165812;
        public static final int onActivityResult = 2131165822;
        public static final int onBackPressed = 2131165820;
        public static final int onBackPressedDispatcherlambda1 = 2131165958;
        public static final int onConfigurationChanged = 2131165819;
        /**
         * onCreate is 2131165821 here, 2130969608 in read, 2131363205 in
         * MediaBrowserCompatMediaItem and 16 in MediaMetadataCompat. Which one a caller gets
         * depends only on the qualifier it writes.
         */
        public static final int onCreate = 2131165821;
        public static final int onCreatePanelMenu = 2131165818;
        public static final int onMenuItemSelected = 2131165830;
        public static final int onMultiWindowModeChanged = 2131165824;
        public static final int onNewIntent = 2131165825;
        public static final int onPanelClosed = 2131165823;
        public static final int onPictureInPictureModeChanged = 2131165826;
        public static final int onPreparePanel = 2131165835;
        public static final int onRequestPermissionsResult = 2131165834;
        public static final int onRetainCustomNonConfigurationInstance = 2131165833;
        public static final int onRetainNonConfigurationInstance = 2131165832;
        public static final int onSaveInstanceState = 2131165831;
        public static final int onStart = 2131165976;
        public static final int onStop = 2131165981;
        public static final int onTrimMemory = 2131165846;
        public static final int peekAvailableContext = 2131165840;
        public static final int performMenuItemShortcut = 2131166003;
        public static final int lambdaReference = 2131165956;
        public static final int read = 2131165322;
        public static final int registerForActivityResult = 2131165838;
        public static final int removeMenuProvider = 2131165837;
        public static final int removeOnConfigurationChangedListener = 2131165845;
        public static final int removeOnContextAvailableListener = 2131165886;
        public static final int removeOnMultiWindowModeChangedListener = 2131165885;
        public static final int removeOnNewIntentListener = 2131165879;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165881;
        public static final int removeOnTrimMemoryListener = 2131165878;
        public static final int reportFullyDrawn = 2131165887;
        public static final int setContentView = 2131165900;
        public static final int setHasDecor = 2131166000;
        public static final int startActivityForResult = 2131165902;
        public static final int startIntentSenderForResult = 2131165899;
        public static final int write = 2131165316;
    }

    /**
     * Fourteen distinct values run from 2131230968 (RemoteActionCompatParcelizer) to 2131231137
     * (MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver). The group
     * has no ParcelableVolumeInfo, PlaybackStateCompat or MediaSessionCompatToken field, although
     * read, IconCompatParcelizer and MediaBrowserCompatMediaItem all declare those three.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        public static final int IconCompatParcelizer = 2131231057;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131231102;
        public static final int MediaBrowserCompatItemReceiver = 2131231101;
        public static final int MediaBrowserCompatMediaItem = 2131231112;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131231081;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131231137;
        public static final int MediaDescriptionCompat = 2131231103;
        public static final int MediaMetadataCompat = 2131231113;
        public static final int MediaSessionCompatQueueItem = 2131231115;
        public static final int RatingCompat = 2131231121;
        public static final int RemoteActionCompatParcelizer = 2131230968;
        public static final int a = 2131231016;
        public static final int read = 2131231079;
        public static final int write = 2131231045;
    }

    /**
     * Spans 2131362260 (write) to 2131364161 (ComponentActivity4). Its member names track read's,
     * but it has no getOnBackPressedDispatcherannotations field, which read and
     * IconCompatParcelizer both declare. Code that moves that name to this qualifier will not
     * compile.
     */
    public static final class MediaBrowserCompatMediaItem {
        public static final int ComponentActivity2 = 2131364067;
        public static final int ComponentActivity3 = 2131364073;
        public static final int ComponentActivity4 = 2131364161;
        public static final int ComponentActivity6 = 2131364072;
        public static final int IconCompatParcelizer = 2131362311;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362393;
        public static final int MediaBrowserCompatItemReceiver = 2131362860;
        public static final int MediaBrowserCompatMediaItem = 2131362392;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131362390;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131363118;
        public static final int MediaDescriptionCompat = 2131362929;
        public static final int MediaMetadataCompat = 2131363120;
        public static final int MediaSessionCompatQueueItem = 2131363119;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362985;
        public static final int MediaSessionCompatToken = 2131363125;
        public static final int ParcelableVolumeInfo = 2131363122;
        public static final int PlaybackStateCompat = 2131363126;
        public static final int PlaybackStateCompatCustomAction = 2131363123;
        public static final int RatingCompat = 2131363121;
        public static final int RemoteActionCompatParcelizer = 2131362284;
        public static final int a = 2131362325;
        public static final int access001 = 2131363124;
        public static final int access100 = 2131363132;
        public static final int addContentView = 2131363128;
        public static final int addMenuProvider = 2131363127;
        public static final int addOnConfigurationChangedListener = 2131363130;
        public static final int addOnContextAvailableListener = 2131363135;
        public static final int addOnMultiWindowModeChangedListener = 2131363166;
        public static final int addOnNewIntentListener = 2131363164;
        public static final int addOnPictureInPictureModeChangedListener = 2131363134;
        public static final int addOnTrimMemoryListener = 2131363133;
        public static final int createFullyDrawnExecutor = 2131363129;
        public static final int ensureViewModelStore = 2131363185;
        public static final int getActivityResultRegistry = 2131363168;
        public static final int getDefaultViewModelCreationExtras = 2131363169;
        public static final int getDefaultViewModelProviderFactory = 2131363184;
        public static final int getFullyDrawnReporter = 2131363167;
        public static final int getLastCustomNonConfigurationInstance = 2131363188;
        public static final int getLifecycle = 2131363187;
        public static final int getLifecycleRegistry = 2131364140;
        public static final int getOnBackPressedDispatcher = 2131363189;
        public static final int getSavedStateRegistry = 2131363192;
        public static final int getViewModelStore = 2131363186;
        public static final int initializeViewTreeOwners = 2131363195;
        public static final int invalidateMenu = 2131363201;
        public static final int lambdanew0androidxactivityComponentActivity = 2131363199;
        public static final int lambdanew1androidxactivityComponentActivity = 2131363193;
        public static final int lambdanew2androidxactivityComponentActivity = 2131363194;
        public static final int onActivityResult = 2131363224;
        public static final int onBackPressed = 2131363222;
        public static final int onConfigurationChanged = 2131363225;
        public static final int onCreate = 2131363205;
        public static final int onCreatePanelMenu = 2131363223;
        public static final int onMenuItemSelected = 2131363226;
        public static final int onMultiWindowModeChanged = 2131363402;
        public static final int onNewIntent = 2131363400;
        public static final int onPanelClosed = 2131363227;
        public static final int onPictureInPictureModeChanged = 2131363401;
        public static final int onPreparePanel = 2131363403;
        public static final int onRequestPermissionsResult = 2131363407;
        public static final int onRetainCustomNonConfigurationInstance = 2131363405;
        public static final int onRetainNonConfigurationInstance = 2131363404;
        public static final int onSaveInstanceState = 2131363406;
        public static final int onTrimMemory = 2131363410;
        public static final int peekAvailableContext = 2131363409;
        public static final int lambdaReference = 2131364074;
        public static final int read = 2131362279;
        public static final int registerForActivityResult = 2131363408;
        public static final int removeMenuProvider = 2131363411;
        public static final int removeOnConfigurationChangedListener = 2131363412;
        public static final int removeOnContextAvailableListener = 2131363838;
        public static final int removeOnMultiWindowModeChangedListener = 2131363870;
        public static final int removeOnNewIntentListener = 2131363413;
        public static final int removeOnPictureInPictureModeChangedListener = 2131363786;
        public static final int removeOnTrimMemoryListener = 2131363871;
        public static final int reportFullyDrawn = 2131364069;
        public static final int setContentView = 2131364071;
        public static final int startActivityForResult = 2131364066;
        public static final int startIntentSenderForResult = 2131364070;
        public static final int write = 2131362260;
    }

    /**
     * Only three values: 2131427331 for read, 2131427375 for a and 2131427387 for
     * RemoteActionCompatParcelizer. Unlike every earlier group, there is no write or
     * IconCompatParcelizer field here.
     */
    public static final class MediaDescriptionCompat {
        public static final int RemoteActionCompatParcelizer = 2131427387;
        public static final int a = 2131427375;
        public static final int read = 2131427331;
    }

    /**
     * Runs from 2131558448 (IconCompatParcelizer) to 2131558785 (getActivityResultRegistry) in two
     * clusters: 2131558448 to 2131558462, and 2131558738 upward. Its names stop after
     * getFullyDrawnReporter, so fields such as onCreate or getLifecycle that read declares do not
     * exist in this group.
     */
    public static final class MediaBrowserCompatSearchResultReceiver {
        public static final int IconCompatParcelizer = 2131558448;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558456;
        public static final int MediaBrowserCompatItemReceiver = 2131558457;
        public static final int MediaBrowserCompatMediaItem = 2131558455;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558453;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558738;
        public static final int MediaDescriptionCompat = 2131558458;
        public static final int MediaMetadataCompat = 2131558459;
        public static final int MediaSessionCompatQueueItem = 2131558462;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131558461;
        public static final int MediaSessionCompatToken = 2131558742;
        public static final int ParcelableVolumeInfo = 2131558740;
        public static final int PlaybackStateCompat = 2131558743;
        public static final int PlaybackStateCompatCustomAction = 2131558739;
        public static final int RatingCompat = 2131558460;
        public static final int RemoteActionCompatParcelizer = 2131558452;
        public static final int a = 2131558451;
        public static final int access001 = 2131558744;
        public static final int access100 = 2131558764;
        public static final int addContentView = 2131558761;
        public static final int addMenuProvider = 2131558760;
        public static final int addOnConfigurationChangedListener = 2131558762;
        public static final int addOnContextAvailableListener = 2131558769;
        public static final int addOnMultiWindowModeChangedListener = 2131558772;
        public static final int addOnNewIntentListener = 2131558770;
        public static final int addOnPictureInPictureModeChangedListener = 2131558766;
        public static final int addOnTrimMemoryListener = 2131558771;
        public static final int createFullyDrawnExecutor = 2131558745;
        public static final int ensureViewModelStore = 2131558775;
        public static final int getActivityResultRegistry = 2131558785;
        public static final int getDefaultViewModelCreationExtras = 2131558776;
        public static final int getFullyDrawnReporter = 2131558784;
        public static final int read = 2131558450;
        public static final int write = 2131558449;
    }

    /**
     * The only field in this group is 2131886080. It lies above
     * MediaBrowserCompatSearchResultReceiver's span and below that of
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.
     */
    public static final class MediaBrowserCompatItemReceiver {
        public static final int IconCompatParcelizer = 2131886080;
    }

    /**
     * Runs from 2132017313 (write) to 2132018296 (getLifecycle). getLifecycle and
     * getSavedStateRegistry 2132018048 sit well above the rest, which end at 2132017950.
     */
    public static final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver {
        public static final int IconCompatParcelizer = 2132017344;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2132017820;
        public static final int MediaBrowserCompatItemReceiver = 2132017587;
        public static final int MediaBrowserCompatMediaItem = 2132017843;
        public static final int MediaBrowserCompatSearchResultReceiver = 2132017779;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2132017844;
        public static final int MediaDescriptionCompat = 2132017607;
        public static final int MediaMetadataCompat = 2132017853;
        public static final int MediaSessionCompatQueueItem = 2132017845;
        public static final int MediaSessionCompatResultReceiverWrapper = 2132017846;
        public static final int MediaSessionCompatToken = 2132017857;
        public static final int ParcelableVolumeInfo = 2132017855;
        public static final int PlaybackStateCompat = 2132017854;
        public static final int PlaybackStateCompatCustomAction = 2132017859;
        public static final int RatingCompat = 2132017847;
        public static final int RemoteActionCompatParcelizer = 2132017343;
        public static final int a = 2132017378;
        public static final int access001 = 2132017858;
        public static final int access100 = 2132017862;
        public static final int addContentView = 2132017909;
        public static final int addMenuProvider = 2132017908;
        public static final int addOnConfigurationChangedListener = 2132017910;
        public static final int addOnContextAvailableListener = 2132017913;
        public static final int addOnMultiWindowModeChangedListener = 2132017911;
        public static final int addOnNewIntentListener = 2132017912;
        public static final int addOnPictureInPictureModeChangedListener = 2132017925;
        public static final int addOnTrimMemoryListener = 2132017924;
        public static final int createFullyDrawnExecutor = 2132017899;
        public static final int ensureViewModelStore = 2132017931;
        public static final int getActivityResultRegistry = 2132017947;
        public static final int getDefaultViewModelCreationExtras = 2132017930;
        public static final int getDefaultViewModelProviderFactory = 2132017946;
        public static final int getFullyDrawnReporter = 2132017939;
        public static final int getLastCustomNonConfigurationInstance = 2132017948;
        public static final int getLifecycle = 2132018296;
        public static final int getOnBackPressedDispatcher = 2132017949;
        public static final int getSavedStateRegistry = 2132018048;
        public static final int getViewModelStore = 2132017950;
        public static final int read = 2132017345;
        public static final int write = 2132017313;
    }

    /**
     * Holds the largest numbers in the file, from 2132082991 (IconCompatParcelizer) to 2132083961
     * (invalidateMenu). That maximum is still positive, 15399686 below Integer.MAX_VALUE
     * 2147483647, so each value fits an int. However, int arithmetic that adds two of these
     * overflows to a negative number.
     */
    public static final class RatingCompat {
        public static final int IconCompatParcelizer = 2132082991;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2132083338;
        public static final int MediaBrowserCompatItemReceiver = 2132083655;
        public static final int MediaBrowserCompatMediaItem = 2132083654;
        public static final int MediaBrowserCompatSearchResultReceiver = 2132083280;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2132083662;
        public static final int MediaDescriptionCompat = 2132083589;
        public static final int MediaMetadataCompat = 2132083656;
        public static final int MediaSessionCompatQueueItem = 2132083660;
        public static final int MediaSessionCompatResultReceiverWrapper = 2132083658;
        public static final int MediaSessionCompatToken = 2132083664;
        public static final int ParcelableVolumeInfo = 2132083803;
        public static final int PlaybackStateCompat = 2132083801;
        public static final int PlaybackStateCompatCustomAction = 2132083663;
        public static final int RatingCompat = 2132083659;
        public static final int RemoteActionCompatParcelizer = 2132083017;
        public static final int a = 2132083130;
        public static final int access001 = 2132083806;
        public static final int access100 = 2132083875;
        public static final int addContentView = 2132083848;
        public static final int addMenuProvider = 2132083857;
        public static final int addOnConfigurationChangedListener = 2132083869;
        public static final int addOnContextAvailableListener = 2132083876;
        public static final int addOnMultiWindowModeChangedListener = 2132083882;
        public static final int addOnNewIntentListener = 2132083883;
        public static final int addOnPictureInPictureModeChangedListener = 2132083881;
        public static final int addOnTrimMemoryListener = 2132083871;
        public static final int createFullyDrawnExecutor = 2132083849;
        public static final int ensureViewModelStore = 2132083885;
        public static final int getActivityResultRegistry = 2132083888;
        public static final int getDefaultViewModelCreationExtras = 2132083914;
        public static final int getDefaultViewModelProviderFactory = 2132083889;
        public static final int getFullyDrawnReporter = 2132083890;
        public static final int getLastCustomNonConfigurationInstance = 2132083925;
        public static final int getLifecycle = 2132083927;
        public static final int getOnBackPressedDispatcher = 2132083926;
        public static final int getSavedStateRegistry = 2132083949;
        public static final int getViewModelStore = 2132083947;
        public static final int invalidateMenu = 2132083961;
        public static final int lambdanew0androidxactivityComponentActivity = 2132083957;
        public static final int read = 2132083243;
        public static final int write = 2132083178;
    }

    /**
     * Mixes two kinds of member: int constant variables, whose values all lie between 0 and 73,
     * and int[] fields assigned in the static block. Reading one of the int constants does not
     * initialize this class, since the compiler has already inlined it. The first read of any
     * array field does, and that runs the whole static block once.
     */
    public static final class MediaMetadataCompat {
        /**
         * The name is shared with IconCompatParcelizer, where ActivityResultRegistry1 is
         * 2131165998; here it is 15. Magnitude alone separates this group's int fields from the
         * others, since no other group declares a value below 2130772001.
         */
        public static final int ActivityResultRegistry1 = 15;
        /**
         * Zero is also held by
         * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver,
         * OperationCanceledException, access001, create, reason and many more. Equal constants
         * cannot both label cases of one switch, which javac rejects as a duplicate case label. A
         * number read back cannot say which of these names produced it.
         */
        public static final int AdvertisingIdNotAvailableException = 0;
        public static final int AppCompatDialogFragment = 7;
        public static final int CLParsingException = 4;
        public static final int ComponentActivity2 = 3;
        public static final int ComponentActivity3 = 7;
        public static final int ComponentActivity4 = 8;
        public static final int ComponentActivity6 = 6;
        public static final int CoordinatorLayout = 9;
        public static final int DataBinderMapperImpl = 47;
        public static final int DialogFragment = 66;
        public static final int DrawerArrowDrawable = 13;
        /**
         * EmojiCompatInitializer is 65 while EmojiCompatInitializer1 is 60, so the suffixed name
         * holds the smaller value.
         */
        public static final int EmojiCompatInitializer = 65;
        public static final int EmojiCompatInitializer1 = 60;
        public static final int FlexBuffersFlexBufferException = 64;
        /**
         * ImmLeaksCleaner and DrawerArrowDrawable are both 13, while
         * IconCompatParcelizer.ImmLeaksCleaner is 2131165957. A name can be distinct by value in
         * one group and share its number in another.
         */
        public static final int ImmLeaksCleaner = 13;
        public static final int Keep = 1;
        /**
         * Here this name is 0, in the group of the same name it is 2132017844, and in
         * IconCompatParcelizer it is 2131165339.
         */
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        public static final int MediaSessionCompatToken = 3;
        public static final int MenuHostHelperExternalSyntheticLambda0 = 12;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 5;
        public static final int MergedDataBinderMapper = 48;
        public static final int NonNull = 2;
        public static final int OperationCanceledException = 0;
        public static final int ParcelableVolumeInfo = 2;
        public static final int ParseException = 1;
        public static final int PlaybackStateCompat = 1;
        public static final int PlaybackStateCompatCustomAction = 2;
        public static final int RatingCompat = 1;
        public static final int RemoteActionCompat = 14;
        public static final int ViewDataBindingOnStartListener = 51;
        /**
         * WindowInsetsCompatImpl20, 21, 28, 29 and 30 hold 25, 32, 33, 35 and 37, and the
         * unsuffixed WindowInsetsCompatImpl holds 4. Code must use the declared number, never the
         * digits in the name.
         */
        public static final int WindowInsetsCompatImpl = 4;
        public static final int WindowInsetsCompatImpl20 = 25;
        public static final int WindowInsetsCompatImpl21 = 32;
        public static final int WindowInsetsCompatImpl28 = 33;
        public static final int WindowInsetsCompatImpl29 = 35;
        public static final int WindowInsetsCompatImpl30 = 37;
        /**
         * access000 is 69, while access001, access1001 and access200 are 0, access201 is 1,
         * access401 is 2, and access100 and access901 are 4. The suffixes give no ordering to rely
         * on.
         */
        public static final int access000 = 69;
        public static final int access001 = 0;
        public static final int access100 = 4;
        public static final int access1001 = 0;
        public static final int access200 = 0;
        public static final int access201 = 1;
        public static final int access401 = 2;
        public static final int access901 = 4;
        public static final int acquireTempRect = 10;
        public static final int addContentView = 6;
        public static final int addMenuProvider = 5;
        public static final int addOnConfigurationChangedListener = 7;
        public static final int addOnPropertyChangedCallback = 43;
        public static final int addPreDrawListener = 0;
        public static final int adjustDropDownSizeAndPosition = 2;
        public static final int attachBaseContext = 5;
        public static final int blocksInteractionBelow = 21;
        public static final int checkLayoutParams = 3;
        public static final int clamp = 8;
        public static final int closeOptionsMenu = 3;
        public static final int constrainChildRect = 11;
        public static final int consumeStableInsets = 8;
        public static final int consumeSystemWindowInsets = 7;
        public static final int consumeTextFutureAndSetBlocking = 3;
        public static final int copyRootViewBounds = 3;
        public static final int copyWindowDataInto = 1;
        public static final int create = 0;
        public static final int createFragmentContainer = 72;
        public static final int createFullyDrawnExecutor = 8;
        public static final int createIntent = 3;
        public static final int createIntentFromSuggestion = 4;
        public static final int createVoiceAppSearchIntent = 6;
        public static final int createVoiceWebSearchIntent = 2;
        /**
         * describeContents 46, get 45 and set 44 are fields. Java keeps field and method names in
         * separate namespaces, so MediaMetadataCompat.get names the int 45 and does not clash with
         * any method called get.
         */
        public static final int describeContents = 46;
        public static final int dismiss = 9;
        public static final int dismissAllowingStateLoss = 73;
        public static final int dismissNow = 3;
        public static final int dismissSuggestions = 1;
        public static final int dispatchApplyWindowInsetsToBehaviors = 14;
        public static final int dispatchDependentViewsChanged = 2;
        public static final int dispatchKeyEvent = 6;
        public static final int dispatchKeyShortcutEvent = 3;
        public static final int drawChild = 5;
        public static final int drawDividersHorizontal = 6;
        public static final int drawDividersVertical = 9;
        public static final int drawHorizontalDivider = 8;
        public static final int drawVerticalDivider = 7;
        public static final int ensurePreDrawListener = 3;
        /**
         * equals 6, hashCode 17 and toString 10 are static int fields that do not hide Object's
         * instance methods. MediaMetadataCompat.hashCode without parentheses is 17, while
         * hashCode() called on an instance still runs Object's method, since this class declares
         * no methods.
         */
        public static final int equals = 6;
        public static final int fillInStackTrace = 3;
        public static final int findViewById = 7;
        public static final int forceSuggestionQuery = 1;
        public static final int forceUniformHeight = 4;
        public static final int forceUniformWidth = 2;
        public static final int generateDefaultLayoutParams = 11;
        public static final int generateLayoutParams = 14;
        public static final int get = 45;
        public static final int getAutoSizeMinTextSize = 5;
        public static final int getBaseline = 10;
        public static final int getBaselineAlignedChildIndex = 12;
        public static final int getChildBoundsWithinSearchView = 9;
        public static final int getChildRect = 4;
        public static final int getChildrenSkipCount = 13;
        public static final int getDefaultViewModelCreationExtras = 0;
        public static final int getDefaultViewModelProviderFactory = 1;
        public static final int getDelegate = 4;
        public static final int getDependencies = 8;
        public static final int getDescendantRect = 9;
        public static final int getDesiredAnchoredChildRect = 7;
        public static final int getDesiredAnchoredChildRectWithoutConstraints = 17;
        public static final int getDialog = 1;
        public static final int getDisplayCutout = 12;
        public static final int getDividerDrawable = 20;
        public static final int getDividerPadding = 21;
        public static final int getDividerWidth = 15;
        public static final int getDrawerToggleDelegate = 8;
        public static final int getExtraData = 4;
        public static final int getExtraDataMapannotations = 6;
        public static final int getFullyDrawnReporter = 2;
        public static final int getGravity = 19;
        public static final int getImeOptions = 0;
        public static final int getInputType = 2;
        public static final int getInsetDodgeRect = 19;
        public static final int getInsets = 10;
        public static final int getInsetsForType = 29;
        public static final int getInsetsIgnoringVisibility = 13;
        public static final int getKeyline = 15;
        public static final int getLastChildRect = 6;
        public static final int getLastCustomNonConfigurationInstance = 5;
        public static final int getLifecycle = 7;
        public static final int getLifecycleRegistry = 9;
        public static final int getLifecycleRegistryannotations = 8;
        public static final int getLocationOffset = 16;
        public static final int getMandatorySystemGestureInsets = 11;
        public static final int getMenuInflater = 10;
        public static final int getNextLocationOffset = 0;
        public static final int getOnBackPressedDispatcher = 4;
        public static final int getOnBackPressedDispatcherannotations = 12;
        public static final int getOrientation = 1;
        public static final int getPreferredHeight = 8;
        public static final int getPreferredWidth = 10;
        public static final int getQuery = 1;
        public static final int getResources = 11;
        public static final int getRootStableInsets = 28;
        public static final int getSavedStateRegistry = 6;
        public static final int getScrimColor = 20;
        public static final int getStableInsets = 9;
        public static final int getSuggestionCommitIconResId = 2;
        public static final int getSuggestionRowLayout = 0;
        public static final int getSuggestionsAdapter = 0;
        public static final int getSupportActionBar = 12;
        public static final int getSupportBackgroundTintList = 1;
        public static final int getSupportBackgroundTintMode = 0;
        public static final int getSupportCompoundDrawablesTintMode = 2;
        public static final int getSupportParentActivityIntent = 9;
        public static final int getSystemGestureInsets = 16;
        public static final int getSystemWindowInsets = 18;
        public static final int getTag = 22;
        public static final int getTappableElementInsets = 14;
        public static final int getText = 0;
        public static final int getTextClassifier = 2;
        public static final int getTextMetricsParamsCompat = 1;
        public static final int getThemeResId = 8;
        public static final int getTopSortedChildren = 13;
        public static final int getValue = 58;
        public static final int getViewModelStore = 3;
        public static final int getVirtualChildAt = 3;
        public static final int getVisibleInsets = 24;
        public static final int getWeightSum = 4;
        public static final int hasDependencies = 16;
        public static final int hasDividerBeforeChildAt = 7;
        public static final int hasVoiceSearch = 7;
        public static final int hashCode = 17;
        public static final int initDelegate = 0;
        public static final int initializeViewTreeOwners = 8;
        public static final int inset = 15;
        public static final int invalidateMenu = 10;
        public static final int invalidateOptionsMenu = 13;
        public static final int invoke = 16;
        public static final int invokeSuspend = 2;
        public static final int invokelambda1 = 70;
        public static final int isBaselineAligned = 2;
        public static final int isCancelable = 2;
        public static final int isConsumed = 19;
        public static final int isEmojiCompatEnabled = 3;
        public static final int isIconfiedByDefault = 2;
        public static final int isIconified = 3;
        public static final int isLandscapeMode = 2;
        public static final int isMeasureWithLargestChildEnabled = 6;
        public static final int isPointInChildBounds = 0;
        public static final int isQueryRefinementEnabled = 1;
        public static final int isRound = 22;
        public static final int isSubmitAreaEnabled = 3;
        public static final int isSubmitButtonEnabled = 4;
        public static final int isTypeVisible = 31;
        public static final int isVisible = 21;
        /**
         * lambdanew0, lambdanew1 and lambdanew2 hold 11, 12 and 9, which is not suffix order. In
         * read the same three names are 2130969602, 2130969599 and 2130969559.
         */
        public static final int lambdanew0androidxactivityComponentActivity = 11;
        public static final int lambdanew1androidxactivityComponentActivity = 12;
        public static final int lambdanew2androidxactivityComponentActivity = 9;
        public static final int launchIntent = 1;
        public static final int launchSuggestion = 0;
        public static final int layoutChild = 18;
        public static final int layoutChildWithAnchor = 21;
        public static final int layoutChildWithKeyline = 20;
        public static final int layoutDependsOn = 23;
        public static final int layoutHorizontal = 5;
        public static final int layoutVertical = 8;
        public static final int loadReflectionField = 30;
        public static final int measureChildBeforeLayout = 9;
        public static final int measureHorizontal = 2;
        public static final int measureNullChild = 3;
        public static final int measureVertical = 1;
        public static final int notifyChange = 42;
        public static final int notifyPropertyChanged = 40;
        public static final int offsetChildByInset = 22;
        public static final int onActivityCreated = 0;
        public static final int onActivityResult = 13;
        public static final int onApplyWindowInsets = 24;
        public static final int onAttach = 6;
        public static final int onAttachedToLayoutParams = 26;
        public static final int onBackPressed = 17;
        public static final int onBackPressedDispatcherlambda1 = 10;
        public static final int onCancel = 2;
        public static final int onChildViewsChanged = 1;
        /**
         * 14 is shared by onConfigurationChanged, onContentChanged, onStart, RemoteActionCompat,
         * generateLayoutParams and others. read.onConfigurationChanged, by contrast, is
         * 2130969607.
         */
        public static final int onConfigurationChanged = 14;
        public static final int onContentChanged = 14;
        /**
         * 16 is held by onCreate, onDestroy, invoke, hasDependencies and setPadding among others,
         * so a switch over these values can have only one case for all of them.
         */
        public static final int onCreate = 16;
        public static final int onCreateDialog = 4;
        public static final int onCreatePanelMenu = 15;
        public static final int onCreateSupportNavigateUpTaskStack = 17;
        public static final int onDependentViewChanged = 25;
        public static final int onDependentViewRemoved = 7;
        public static final int onDestroy = 16;
        public static final int onDestroyView = 5;
        public static final int onDetach = 1;
        public static final int onDetachedFromLayoutParams = 9;
        public static final int onDismiss = 7;
        public static final int onDraw = 5;
        public static final int onGetLayoutInflater = 8;
        public static final int onInitializeAccessibilityEvent = 7;
        public static final int onInitializeAccessibilityNodeInfo = 8;
        public static final int onInterceptTouchEvent = 0;
        public static final int onKeyDown = 15;
        public static final int onLayout = 0;
        public static final int onLayoutChild = 2;
        public static final int onLocalesChanged = 23;
        public static final int onMeasureChild = 0;
        public static final int onMenuItemSelected = 20;
        public static final int onMenuOpened = 20;
        public static final int onMultiWindowModeChanged = 21;
        public static final int onNestedFling = 1;
        public static final int onNestedPreScroll = 2;
        public static final int onNestedScroll = 7;
        public static final int onNestedScrollAccepted = 5;
        public static final int onNewIntent = 18;
        public static final int onNightModeChanged = 21;
        public static final int onPanelClosed = 19;
        public static final int onPictureInPictureModeChanged = 22;
        public static final int onPostCreate = 19;
        public static final int onPostResume = 18;
        public static final int onPreparePanel = 26;
        public static final int onRequestChildRectangleOnScreen = 10;
        public static final int onRequestPermissionsResult = 23;
        public static final int onRestoreInstanceState = 2;
        public static final int onRetainNonConfigurationInstance = 25;
        public static final int onSaveInstanceState = 24;
        public static final int onStart = 14;
        public static final int onStartNestedScroll = 4;
        public static final int onStop = 11;
        public static final int onStopNestedScroll = 6;
        public static final int onSuggestionsKey = 1;
        public static final int onSupportContentChanged = 3;
        public static final int onTextChanged = 2;
        public static final int onTextFocusChanged = 4;
        public static final int onTitleChanged = 0;
        public static final int onTouchEvent = 3;
        public static final int onTrimMemory = 4;
        public static final int onWindowFocusChanged = 3;
        public static final int parseBehavior = 19;
        public static final int peekAvailableContext = 2;
        public static final int performIntercept = 27;
        public static final int performMenuItemShortcut = 1;
        public static final int prepareChildren = 25;
        public static final int prepareDialog = 71;
        public static final int putExtraData = 5;
        public static final int otherLambdaReference = 68;
        public static final int lambdaReference = 5;
        public static final int reason = 0;
        public static final int recordLastChildRect = 12;
        public static final int registerForActivityResult = 1;
        public static final int releaseTempRect = 26;
        public static final int removeMenuProvider = 3;
        public static final int removeOnConfigurationChangedListener = 5;
        public static final int removeOnContextAvailableListener = 8;
        public static final int removeOnNewIntentListener = 6;
        public static final int removeOnPictureInPictureModeChangedListener = 7;
        public static final int removeOnPropertyChangedCallback = 41;
        public static final int removeOnTrimMemoryListener = 9;
        public static final int removePreDrawListener = 11;
        public static final int reportFullyDrawn = 4;
        public static final int requestChildRectangleOnScreen = 8;
        public static final int requestDisallowInterceptTouchEvent = 10;
        public static final int requestFocus = 0;
        public static final int resetTouchBehaviors = 23;
        public static final int resolveAnchoredChildGravity = 24;
        public static final int resolveKeylineGravity = 28;
        public static final int rewriteQueryFromSuggestion = 1;
        public static final int set = 44;
        public static final int setActionBarHideOffset = 33;
        public static final int setActionBarVisibilityCallback = 32;
        public static final int setActivityChooserModel = 2;
        public static final int setAdapter = 15;
        public static final int setAllCaps = 5;
        public static final int setAllowStacking = 3;
        public static final int setAllowsGoneWidget = 5;
        public static final int setAppSearchData = 3;
        public static final int setAttachListener = 0;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 6;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 4;
        public static final int setAutoSizeTextTypeWithDefaults = 3;
        public static final int setBackInvokedCallbackEnabled = 22;
        public static final int setBackgroundResource = 3;
        public static final int setBaselineAligned = 9;
        public static final int setBaselineAlignedChildIndex = 4;
        public static final int setButtonDrawable = 0;
        public static final int setCardBackgroundColor = 0;
        public static final int setCheckMarkDrawable = 3;
        public static final int setCheckable = 10;
        public static final int setChecked = 11;
        public static final int setChildFrame = 0;
        public static final int setChildInsets = 53;
        public static final int setCollapseContentDescription = 20;
        public static final int setCollapseIcon = 21;
        public static final int setCollapsible = 19;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 1;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 4;
        public static final int setConstraintSet = 3;
        public static final int setContentHeight = 20;
        public static final int setContentId = 5;
        public static final int setContentInsetEndWithActions = 18;
        public static final int setContentInsetStartWithNavigation = 24;
        public static final int setContentInsetsAbsolute = 25;
        public static final int setContentInsetsRelative = 26;
        public static final int setContentView = 1;
        public static final int setCustomView = 28;
        public static final int setDebugMode = 2;
        public static final int setDelayedApplicationOfInitialState = 3;
        public static final int setDesignInformation = 4;
        public static final int setDividerDrawable = 1;
        public static final int setDividerPadding = 0;
        public static final int setDpMargin = 6;
        public static final int setDrawerElevation = 52;
        public static final int setDrawerListener = 49;
        public static final int setDrawerLockMode = 54;
        public static final int setDrawerShadow = 57;
        public static final int setDrawerTitle = 55;
        public static final int setDropDownHorizontalOffset = 0;
        public static final int setDropDownWidth = 12;
        public static final int setElevation = 12;
        public static final int setEmojiReplaceStrategy = 59;
        public static final int setEmptyVisibility = 6;
        public static final int setExpandActivityOverflowButtonDrawable = 1;
        public static final int setExpandedActionViewsExclusive = 0;
        public static final int setExpandedFormat = 14;
        public static final int setFillViewport = 36;
        public static final int setFilterRedundantCalls = 5;
        public static final int setFilters = 2;
        public static final int setFirstBaselineToTopHeight = 5;
        public static final int setFirstHorizontalBias = 9;
        public static final int setFirstHorizontalStyle = 6;
        public static final int setFirstVerticalBias = 8;
        public static final int setFirstVerticalStyle = 7;
        public static final int setFitsSystemWindows = 9;
        public static final int setForceShowIcon = 24;
        public static final int setGroupDividerEnabled = 21;
        public static final int setGuidelineBegin = 4;
        public static final int setGuidelineEnd = 7;
        public static final int setGuidelinePercent = 3;
        public static final int setHasDecor = 2;
        public static final int setHasNonEmbeddedTabs = 30;
        public static final int setHideOnContentScrollEnabled = 40;
        public static final int setHorizontalAlign = 4;
        public static final int setHorizontalBias = 3;
        public static final int setHorizontalGap = 12;
        public static final int setHorizontalGravity = 2;
        public static final int setHorizontalStyle = 11;
        public static final int setHoverListener = 0;
        public static final int setIcon = 17;
        public static final int setIconified = 1;
        public static final int setIconifiedByDefault = 2;
        public static final int setId = 2;
        public static final int setImageBitmap = 6;
        public static final int setImageDrawable = 7;
        public static final int setImageLevel = 11;
        public static final int setImageResource = 9;
        public static final int setImageURI = 8;
        public static final int setImeOptions = 0;
        public static final int setInputType = 4;
        public static final int setInsetOffsetX = 29;
        public static final int setInsetOffsetY = 1;
        public static final int setInteractionEnabled = 5;
        public static final int setInterpolatedProgress = 4;
        public static final int setItemInvoker = 18;
        public static final int setLastHorizontalStyle = 7;
        public static final int setLastVerticalBias = 9;
        public static final int setLastVerticalStyle = 10;
        public static final int setLayoutResource = 0;
        public static final int setLineHeight = 3;
        public static final int setLogo = 36;
        public static final int setLogoDescription = 23;
        public static final int setMargin = 9;
        public static final int setMaxElementsWrap = 8;
        public static final int setMaxEmojiCount = 67;
        public static final int setMaxWidth = 5;
        public static final int setMeasureWithLargestChildEnabled = 10;
        public static final int setMenu = 37;
        public static final int setMenuPrepared = 39;
        public static final int setMinHeight = 0;
        public static final int setMinWidth = 6;
        public static final int setMinimumHeight = 1;
        public static final int setNavigationContentDescription = 27;
        public static final int setNavigationIcon = 32;
        public static final int setNavigationOnClickListener = 34;
        public static final int setNestedScrollingEnabled = 38;
        public static final int setOnCloseListener = 7;
        public static final int setOnFitSystemWindowsListener = 1;
        public static final int setOnHide = 6;
        public static final int setOnHierarchyChangeListener = 14;
        public static final int setOnMenuItemClickListener = 0;
        public static final int setOnQueryTextFocusChangeListener = 6;
        public static final int setOnQueryTextListener = 8;
        public static final int setOnScrollChangeListener = 34;
        public static final int setOnSearchClickListener = 9;
        public static final int setOnShow = 7;
        public static final int setOnSuggestionListener = 13;
        public static final int setOptimizationLevel = 2;
        public static final int setOrientation = 4;
        public static final int setOverflowReserved = 1;
        public static final int setOverlayMode = 35;
        public static final int setOverriddenInsets = 23;
        public static final int setPadding = 16;
        public static final int setPaddingBottom = 0;
        public static final int setPaddingLeft = 17;
        public static final int setPaddingRight = 27;
        public static final int setPaddingTop = 24;
        public static final int setPopupCallback = 19;
        public static final int setPopupTheme = 0;
        public static final int setPrecomputedText = 4;
        public static final int setPreventCornerOverlap = 2;
        public static final int setPrimaryBackground = 22;
        public static final int setProgress = 12;
        public static final int setPrompt = 1;
        public static final int setQueryHint = 10;
        public static final int setQueryRefinementEnabled = 14;
        public static final int setRadius = 0;
        public static final int setReferencedIds = 3;
        public static final int setRootViewData = 20;
        public static final int setRootWindowInsets = 27;
        public static final int setScene = 8;
        public static final int setScrimColor = 56;
        public static final int setSearchableInfo = 11;
        public static final int setSelected = 12;
        public static final int setSelector = 5;
        public static final int setShortcut = 15;
        public static final int setShowDividers = 5;
        public static final int setShowText = 15;
        public static final int setShowingForActionMode = 2;
        public static final int setSmoothScrollingEnabled = 39;
        public static final int setSplitBackground = 26;
        public static final int setSplitTrack = 1;
        public static final int setStableInsets = 26;
        public static final int setStackedBackground = 27;
        public static final int setState = 2;
        public static final int setStatusBarBackground = 15;
        public static final int setStatusBarBackgroundColor = 13;
        public static final int setStatusBarBackgroundResource = 16;
        public static final int setSubmitButtonEnabled = 12;
        public static final int setSubtitle = 31;
        public static final int setSubtitleTextAppearance = 28;
        public static final int setSubtitleTextColor = 31;
        public static final int setSupportBackgroundTintList = 1;
        public static final int setSupportButtonTintMode = 1;
        public static final int setSupportCheckMarkTintList = 5;
        public static final int setSupportCheckMarkTintMode = 4;
        public static final int setSupportCompoundDrawablesTintList = 0;
        public static final int setSupportCompoundDrawablesTintMode = 0;
        public static final int setSupportImageTintList = 10;
        public static final int setSupportImageTintMode = 16;
        public static final int setSupportProgress = 0;
        public static final int setSupportProgressBarIndeterminate = 3;
        public static final int setSupportProgressBarIndeterminateVisibility = 4;
        public static final int setSupportProgressBarVisibility = 5;
        public static final int setSwitchMinWidth = 6;
        public static final int setSwitchPadding = 3;
        public static final int setSwitchTextAppearance = 7;
        public static final int setSwitchTypeface = 4;
        public static final int setTabContainer = 25;
        public static final int setTabSelected = 11;
        public static final int setTag = 10;
        public static final int setTextClassifier = 2;
        public static final int setTextFuture = 6;
        public static final int setTextMetricsParamsCompat = 2;
        public static final int setTextOff = 5;
        public static final int setTextOn = 11;
        public static final int setTextSize = 0;
        public static final int setTheme = 2;
        public static final int setThreshold = 2;
        public static final int setThumbDrawable = 12;
        public static final int setThumbResource = 8;
        public static final int setThumbTextPadding = 10;
        public static final int setThumbTintList = 9;
        public static final int setThumbTintMode = 16;
        public static final int setTitle = 0;
        public static final int setTitleMargin = 33;
        public static final int setTitleMarginBottom = 35;
        public static final int setTitleOptional = 34;
        public static final int setTitleTextColor = 0;
        public static final int setTrackDrawable = 14;
        public static final int setTrackResource = 17;
        public static final int setTrackTintList = 15;
        public static final int setTrackTintMode = 13;
        public static final int setTransition = 1;
        public static final int setTransitionDuration = 9;
        public static final int setTransitionListener = 0;
        public static final int setTransitioning = 29;
        public static final int setType = 4;
        public static final int setTypeface = 1;
        public static final int setUiOptions = 1;
        public static final int setUseCompatPadding = 0;
        public static final int setValue = 61;
        public static final int setVerticalAlign = 16;
        public static final int setVerticalBias = 11;
        public static final int setVerticalGravity = 7;
        public static final int setVerticalStyle = 0;
        public static final int setVisibility = 23;
        public static final int setWeightSum = 6;
        public static final int setWindowInsets = 17;
        public static final int setWindowTitle = 41;
        public static final int setWrapMode = 1;
        public static final int shouldDelayChildPressedState = 3;
        public static final int shouldDumpInternalState = 2;
        public static final int shouldSkipDump = 0;
        public static final int startActivityForResult = 0;
        public static final int startIntentSenderForResult = 2;
        public static final int startSupportActionMode = 1;
        public static final int superDispatchKeyEvent = 1;
        public static final int supportInvalidateOptionsMenu = 6;
        public static final int supportNavigateUpTo = 5;
        public static final int supportRequestWindowFeature = 6;
        public static final int supportShouldUpRecreateTask = 4;
        public static final int toString = 10;
        public static final int updateCloseButton = 0;
        public static final int updateQueryHint = 0;
        public static final int updateSearchAutoComplete = 1;
        public static final int updateSubmitArea = 1;
        public static final int updateViewsVisibility = 0;
        /**
         * valueOf 1 and values 5 are plain int fields; the class is not an enum, so
         * MediaMetadataCompat.values is the number 5 and no values() method exists here.
         */
        public static final int valueOf = 1;
        public static final int values = 5;
        public static final int verifyDrawable = 18;
        /**
         * Among values above 39, 62 and 63 are the only numbers up to the maximum 73 that no field
         * here holds. 40 is held by both notifyPropertyChanged and setHideOnContentScrollEnabled,
         * and 41 by both removeOnPropertyChangedCallback and setWindowTitle.
         */
        public static final int writeToParcel = 50;
        /**
         * Each int[] field is a blank final: declared without a value and assigned exactly once in
         * the static block, which the compiler enforces, so a new array field needs a matching
         * assignment there. final fixes only the reference. Elements stay writable and every
         * reader shares the one array object, so code using these arrays must treat them as
         * read-only or clone them before changing anything.
         */
        public static final int[] a;
        /**
         * Inside MediaMetadataCompat the simple name read in an expression means this array,
         * because Java prefers a variable over a type of the same name. Reaching the sibling group
         * class from here needs SafeParcelReaderParseException.read. The same holds for write,
         * RemoteActionCompatParcelizer, IconCompatParcelizer, MediaDescriptionCompat and the other
         * arrays named after sibling groups.
         */
        public static final int[] read;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] IconCompatParcelizer;
        public static final int[] write;
        public static final int[] MediaDescriptionCompat;
        public static final int[] MediaBrowserCompatItemReceiver;
        public static final int[] MediaBrowserCompatSearchResultReceiver;
        public static final int[] MediaBrowserCompatMediaItem;
        public static final int[] MediaBrowserCompatCustomActionResultReceiver;
        public static final int[] MediaSessionCompatResultReceiverWrapper;
        public static final int[] MediaSessionCompatQueueItem;
        /**
         * A field may share its enclosing class's name: MediaMetadataCompat.MediaMetadataCompat is
         * this array. In a type position, such as a variable declaration, the same name still
         * denotes the class.
         */
        public static final int[] MediaMetadataCompat;
        public static final int[] addOnMultiWindowModeChangedListener;
        public static final int[] addOnContextAvailableListener;
        public static final int[] addOnNewIntentListener;
        public static final int[] addOnTrimMemoryListener;
        public static final int[] addOnPictureInPictureModeChangedListener;
        public static final int[] getActivityResultRegistry;
        public static final int[] ensureViewModelStore;
        public static final int[] onRetainCustomNonConfigurationInstance;
        public static final int[] removeOnMultiWindowModeChangedListener;
        public static final int[] OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
        public static final int[] initViewTreeOwners;
        public static final int[] onPrepareSupportNavigateUpTaskStack;
        public static final int[] onSupportActionModeFinished;
        public static final int[] onSupportNavigateUp;
        public static final int[] onSupportActionModeStarted;
        public static final int[] openOptionsMenu;
        public static final int[] onWindowStartingSupportActionMode;
        public static final int[] setSupportActionBar;
        public static final int[] setWindowCallback;
        public static final int[] setMenuCallbacks;
        public static final int[] setOverflowIcon;
        public static final int[] setExpandActivityOverflowButtonContentDescription;
        public static final int[] setDefaultActionButtonContentDescription;
        public static final int[] setPresenter;
        public static final int[] setInitialActivityCount;
        public static final int[] setOnDismissListener;
        public static final int[] setBackgroundDrawable;
        public static final int[] setProvider;
        public static final int[] setCompoundDrawables;
        public static final int[] setKeyListener;
        public static final int[] setCustomSelectionActionModeCallback;
        public static final int[] setDropDownBackgroundResource;
        public static final int[] setCompoundDrawablesRelative;
        public static final int[] setEmojiCompatEnabled;
        public static final int[] setSupportBackgroundTintMode;
        public static final int[] setTextAppearance;
        public static final int[] setSupportButtonTintList;
        public static final int[] setSupportAllCaps;
        public static final int[] setDropDownVerticalOffset;
        public static final int[] setPopupBackgroundResource;
        public static final int[] setPopupBackgroundDrawable;
        public static final int[] access101;
        public static final int[] access501;
        public static final int[] access301;
        public static final int[] access1101;
        public static final int[] access701;
        public static final int[] access601;
        public static final int[] access801;
        public static final int[] getAutoSizeStepGranularity;
        public static final int[] getAutoSizeMaxTextSize;
        public static final int[] getEmojiTextViewHelper;
        public static final int[] drawableStateChanged;
        public static final int[] getLastBaselineToBottomHeight;
        public static final int[] getCustomSelectionActionModeCallback;
        public static final int[] getAutoSizeTextType;
        public static final int[] getAutoSizeTextAvailableSizes;
        public static final int[] getFirstBaselineToTopHeight;
        public static final int[] getSupportCompoundDrawablesTintList;
        public static final int[] getSuperCaller;
        public static final int[] onCreateInputConnection;
        public static final int[] onMeasure;
        public static final int[] setLastBaselineToBottomHeight;
        public static final int[] setDecorPadding;
        public static final int[] getVirtualChildCount;
        public static final int[] getShowDividers;
        public static final int[] setGravity;
        public static final int[] setAllowCollapse;
        public static final int[] SearchView;
        public static final int[] getDecoratedHint;
        public static final int[] postUpdateFocusedState;
        public static final int[] setQuery;
        public static final int[] updateVoiceButton;
        public static final int[] updateSubmitButton;
        public static final int[] clearFocus;
        public static final int[] getMaxWidth;
        public static final int[] getQueryHint;
        public static final int[] launchQuerySearch;
        public static final int[] onActionViewExpanded;
        public static final int[] onCloseClicked;
        public static final int[] onItemClicked;
        public static final int[] onDetachedFromWindow;
        public static final int[] onActionViewCollapsed;
        public static final int[] onSearchClicked;
        public static final int[] onSubmitQuery;
        public static final int[] onQueryRefine;
        public static final int[] onItemSelected;
        public static final int[] onVoiceClicked;
        public static final int[] updateFocusedState;
        public static final int[] setSuggestionsAdapter;
        public static final int[] setTitleMarginTop;
        public static final int[] setTitleMarginStart;
        public static final int[] setTitleMarginEnd;
        public static final int[] setTitleTextAppearance;
        public static final int[] setLayoutInflater;
        public static final int[] setInflatedId;
        public static final int[] setOnInflateListener;
        public static final int[] setCardElevation;
        public static final int[] setMaxCardElevation;
        public static final int[] setContentPadding;
        public static final int[] setMinimumWidth;
        public static final int[] setPaddingRelative;
        public static final int[] setLastHorizontalBias;
        public static final int[] setVerticalGap;
        public static final int[] setTransitionState;
        public static final int[] setMaxHeight;
        public static final int[] setOnConstraintsChanged;
        public static final int[] setupForInsets;
        public static final int[] resolveGravity;
        public static final int[] getDependents;
        public static final int[] getSuggestedMinimumHeight;
        public static final int[] getLastWindowInsets;
        public static final int[] getNestedScrollAxes;
        public static final int[] getResolvedLayoutParams;
        public static final int[] getSuggestedMinimumWidth;
        public static final int[] onAttachedToWindow;
        public static final int[] offsetChildToAnchor;
        public static final int[] onNestedPreFling;
        public static final int[] getScrimOpacity;
        public static final int[] IconCompat;
        public static final int[] consumeDisplayCutout;
        public static final int[] dismissInternal;
        public static final int[] getShowsDialog;
        public static final int[] getTheme;
        public static final int[] onHasView;
        public static final int[] onFindViewById;
        public static final int[] requireComponentDialog;
        public static final int[] performCreateView;
        public static final int[] onViewStateRestored;
        public static final int[] requireDialog;
        public static final int[] setCancelable;

        static {
            // Runs once, when MediaMetadataCompat is initialized. The JVM holds the
            // class-initialization lock meanwhile, so another thread that reaches any array field
            // waits until every assignment below has finished. a has 29 elements, all above 2.13
            // billion and listed in ascending order. It shares 2130969019 to 2130969024,
            // 2130969481, 2130969716, 2130969904 and 2130970053 with getShowsDialog.
            a = new int[]{2130968702, 2130968709, 2130968710, 2130969019, 2130969020, 2130969021, 2130969022,
                    2130969023, 2130969024, 2130969065, 2130969096, 2130969097, 2130969137, 2130969272, 2130969280,
                    2130969286, 2130969287, 2130969291, 2130969311, 2130969336, 2130969481, 2130969644, 2130969716,
                    2130969735, 2130969736, 2130969904, 2130969908, 2130970053, 2130970067};
            // The single element 16842931 also opens setCustomSelectionActionModeCallback,
            // getAutoSizeTextAvailableSizes and setSuggestionsAdapter. In arrays that mix numbers
            // near 16.8 million with numbers above 2.13 billion, such as setSuggestionsAdapter,
            // the smaller ones come first.
            read = new int[]{16842931};
            // The lone element 16843071 is also the first of onSupportNavigateUp and appears
            // inside setOnDismissListener, getTheme and consumeDisplayCutout.
            RemoteActionCompatParcelizer = new int[]{16843071};
            // A zero-length array: length is 0, a for-each over it does nothing, and reading index
            // 0 throws ArrayIndexOutOfBoundsException. Each new int[0] is a separate object, so
            // this and addOnMultiWindowModeChangedListener are unequal under == though
            // Arrays.equals reports them equal.
            IconCompatParcelizer = new int[0];
            // Six elements, five of which also occur in a; 2130968880 is the one that a lacks.
            write = new int[]{2130968702, 2130968709, 2130968880, 2130969272, 2130969908, 2130970067};
            MediaDescriptionCompat = new int[]{2130969175, 2130969318};
            // Eight elements: one near 16.8 million, then seven above 2.13 billion. 16842994 also
            // occurs in offsetChildToAnchor and setCancelable.
            MediaBrowserCompatItemReceiver = new int[]{16842994, 2130968782, 2130968785, 2130969470, 2130969471,
                    2130969639, 2130969841, 2130969849};
            // The six elements equal, position by position, those of getLastWindowInsets, but each
            // line builds its own array. The two are different objects: == is false, Arrays.equals
            // is true, and writing to one leaves the other as it was.
            MediaBrowserCompatSearchResultReceiver = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
                    16843533};
            // Ends with 16843161, which also opens MediaBrowserCompatCustomActionResultReceiver
            // and is the only element of getNestedScrollAxes. 16842960 appears in several arrays,
            // including setCancelable and launchQuerySearch.
            MediaBrowserCompatMediaItem = new int[]{16842960, 16843161};
            MediaBrowserCompatCustomActionResultReceiver = new int[]{16843161, 16843849, 16843850, 16843851};
            // Nine elements. The first, 16842964, also opens onViewStateRestored and
            // setLastBaselineToBottomHeight, and the array includes the three consecutive values
            // 2130969459 to 2130969461.
            MediaSessionCompatResultReceiverWrapper = new int[]{16842964, 16843919, 16844096, 2130969137, 2130969176,
                    2130969459, 2130969460, 2130969461, 2130969894};
            MediaSessionCompatQueueItem = new int[]{2130969885, 2130969886, 2130969890, 2130969891};
            // Three consecutive values, so element i equals 2130969454 + i; index 2 gives
            // 2130969456.
            MediaMetadataCompat = new int[]{2130969454, 2130969455, 2130969456};
            // Also zero-length, so any indexed read throws; callers have to test length before
            // taking an element.
            addOnMultiWindowModeChangedListener = new int[0];
            // Four elements: 16843033, 2130969872, and the pair 2130970050 and 2130970051. That
            // pair directly follows 2130970049, the last large element of setOnConstraintsChanged.
            addOnContextAvailableListener = new int[]{16843033, 2130969872, 2130970050, 2130970051};
            // Four elements. The large three, 2130970044 to 2130970046, are consecutive, and
            // 16843074 also appears in getSuggestedMinimumWidth.
            addOnNewIntentListener = new int[]{16843074, 2130970044, 2130970045, 2130970046};
            // Seven elements, all near 16.8 million. The first, 16842804, also opens
            // addOnPictureInPictureModeChangedListener, clearFocus, dismissInternal, getTheme,
            // setLastHorizontalBias, setPaddingRelative and onWindowStartingSupportActionMode.
            addOnTrimMemoryListener = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 22 elements: one near 16.8 million, then 21 above 2.13 billion. The last four,
            // 2130969248, 2130969257, 2130969958 and 2130970014, are also the last four of
            // getScrimOpacity.
            addOnPictureInPictureModeChangedListener = new int[]{16842804, 2130968695, 2130968696, 2130968697,
                    2130968698, 2130968699, 2130969114, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969145, 2130969210, 2130969248, 2130969257, 2130969366, 2130969463,
                    2130969958, 2130970014};
            // With 127 elements, indices 0 to 126, this is the longest array here. Only its first
            // two, 16842839 and 16842926, are below 2.13 billion, and many of its values equal
            // fields of the read group.
            getActivityResultRegistry = new int[]{16842839, 16842926, 2130968621, 2130968622, 2130968623, 2130968624,
                    2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632,
                    2130968633, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641,
                    2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649,
                    2130968650, 2130968651, 2130968652, 2130968653, 2130968659, 2130968663, 2130968664, 2130968665,
                    2130968666, 2130968693, 2130968753, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
                    2130968787, 2130968788, 2130968822, 2130968833, 2130968893, 2130968901, 2130968902, 2130968905,
                    2130968906, 2130968907, 2130968913, 2130968950, 2130968952, 2130968979, 2130969034, 2130969087,
                    2130969092, 2130969093, 2130969102, 2130969107, 2130969128, 2130969129, 2130969133, 2130969134,
                    2130969136, 2130969286, 2130969305, 2130969466, 2130969467, 2130969468, 2130969469, 2130969472,
                    2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480,
                    2130969684, 2130969685, 2130969686, 2130969715, 2130969717, 2130969743, 2130969745, 2130969746,
                    2130969747, 2130969777, 2130969782, 2130969784, 2130969785, 2130969860, 2130969861, 2130969920,
                    2130969981, 2130969983, 2130969984, 2130969985, 2130969987, 2130969988, 2130969989, 2130969990,
                    2130970002, 2130970003, 2130970070, 2130970071, 2130970073, 2130970074, 2130970118, 2130970133,
                    2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141,
                    2130970142};
            // 27 elements, all above 2.13 billion, including the unbroken run 2130968722 to
            // 2130968732: eleven consecutive numbers.
            ensureViewModelStore = new int[]{2130968691, 2130968703, 2130968714, 2130968715, 2130968717, 2130968718,
                    2130968719, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
                    2130968729, 2130968730, 2130968731, 2130968732, 2130969288, 2130969289, 2130969365, 2130969566,
                    2130969572, 2130969657, 2130969660, 2130970116, 2130970117};
            // Ten elements: 16843065, then nine above 2.13 billion. 2130970082 is also an element
            // of setOnConstraintsChanged.
            onRetainCustomNonConfigurationInstance = new int[]{16843065, 2130969277, 2130969312, 2130969317, 2130969583,
                    2130969828, 2130969830, 2130970082, 2130970085, 2130970092};
            // 17 elements, all large, including the run 2130969194 to 2130969200. 2130969676,
            // 2130969678 and 2130969679 also appear together in initViewTreeOwners and access801.
            removeOnMultiWindowModeChangedListener = new int[]{2130968661, 2130968711, 2130969137, 2130969194,
                    2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969281, 2130969577,
                    2130969643, 2130969676, 2130969678, 2130969679, 2130969757};
            // Five elements, ending with 2130969790 and 2130969798, the two values that make up
            // setQuery.
            OnBackPressedDispatcherLifecycleOnBackPressedCancellable = new int[]{16843072, 2130969009, 2130969330,
                    2130969790, 2130969798};
            // 24 elements. The first five, 16843039, 16843040, 16843840, 2130968711 and
            // 2130968739, are also the first five of setMaxHeight.
            initViewTreeOwners = new int[]{16843039, 16843040, 16843840, 2130968711, 2130968739, 2130968740, 2130968741,
                    2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968748, 2130969265, 2130969509,
                    2130969510, 2130969511, 2130969676, 2130969678, 2130969679, 2130969683, 2130969790, 2130969798,
                    2130969827};
            onPrepareSupportNavigateUpTaskStack = new int[]{2130968673};
            onSupportActionModeFinished = new int[]{2130969742, 2130969825};
            // 13 elements. The large tail 2130969025, 2130969026, 2130969028, 2130969029 and
            // 2130969031 is contained in setTransitionState, which also has 2130969027 and
            // 2130969030.
            onSupportNavigateUp = new int[]{16843071, 16843072, 2130968791, 2130968792, 2130968793, 2130968795,
                    2130968796, 2130968797, 2130969025, 2130969026, 2130969028, 2130969029, 2130969031};
            // Eleven consecutive values, 2130968799 to 2130968809, so element i is 2130968799 + i;
            // index 10 gives 2130968809.
            onSupportActionModeStarted = new int[]{2130968799, 2130968800, 2130968801, 2130968802, 2130968803,
                    2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809};
            // 16843016, followed by the consecutive trio 2130968819 to 2130968821. The next
            // number, 2130968822, is read.MediaBrowserCompatCustomActionResultReceiver.
            openOptionsMenu = new int[]{16843016, 2130968819, 2130968820, 2130968821};
            // Seven elements between 16842804 and 16843237, followed by 35 above 2.13 billion, for
            // 42 in all.
            onWindowStartingSupportActionMode = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
                    16843237, 2130968825, 2130968826, 2130968830, 2130968831, 2130968834, 2130968835, 2130968836,
                    2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968849,
                    2130968850, 2130968851, 2130968853, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877,
                    2130968878, 2130968879, 2130969160, 2130969278, 2130969292, 2130969297, 2130969761, 2130969790,
                    2130969798, 2130969836, 2130970004, 2130970019};
            // Seven elements. 2130969787 and 2130969852 recur in setDecorPadding, which also has
            // 2130968823, one below this array's first element 2130968824.
            setSupportActionBar = new int[]{2130968824, 2130968845, 2130968846, 2130968847, 2130969787, 2130969850,
                    2130969852};
            // Holds 2130969313, 2130969315 and 2130969316. The numbers 2130969310 to 2130969317
            // are split among getFirstBaselineToTopHeight (310 and 314), a (311),
            // onRetainCustomNonConfigurationInstance (312 and 317) and this array.
            setWindowCallback = new int[]{2130969313, 2130969315, 2130969316};
            // The numbers 2130968868 to 2130968872 are spread over small arrays: 868 in
            // setTitleMarginTop, 869 and 872 here, 870 in setOverflowIcon and 871 in getMaxWidth.
            setMenuCallbacks = new int[]{2130968869, 2130968872};
            setOverflowIcon = new int[]{2130968870, 2130969543, 2130969788};
            // 24 elements, including the run 2130969178 to 2130969185, and ending with 2130970069.
            setExpandActivityOverflowButtonContentDescription = new int[]{2130968884, 2130968885, 2130968886,
                    2130969032, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
                    2130969185, 2130969193, 2130969259, 2130969571, 2130969771, 2130969773, 2130969895, 2130970053,
                    2130970055, 2130970056, 2130970063, 2130970066, 2130970069};
            setDefaultActionButtonContentDescription = new int[]{2130969377, 2130969378};
            // Five elements. 16843173 also opens access701 and appears in onItemSelected.
            setPresenter = new int[]{16843173, 16843551, 16844359, 2130968674, 2130969361};
            // Shares its first two values, 16843015 and 2130968779, with setAllowCollapse. It
            // shares 2130968789 with both setAllowCollapse and postUpdateFocusedState.
            setInitialActivityCount = new int[]{16843015, 2130968779, 2130968789, 2130968790};
            // 124 elements. The large part includes every number from 2130969382 to 2130969427 but
            // not 2130969428, which is in setCustomSelectionActionModeCallback instead.
            setOnDismissListener = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968678, 2130968681, 2130968734, 2130968735, 2130968736, 2130968817, 2130969014, 2130969015,
                    2130969113, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
                    2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969242, 2130969243,
                    2130969244, 2130969245, 2130969246, 2130969268, 2130969382, 2130969383, 2130969384, 2130969385,
                    2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
                    2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
                    2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
                    2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                    2130969426, 2130969427, 2130969429, 2130969430, 2130969434, 2130969435, 2130969436, 2130969437,
                    2130969438, 2130969439, 2130969440, 2130969444, 2130969458, 2130969633, 2130969634, 2130969692,
                    2130969701, 2130969708, 2130969737, 2130969738, 2130969739, 2130970095, 2130970097, 2130970099,
                    2130970123};
            // 115 elements. Unlike setOnDismissListener, it includes 16842965 to 16842969 and
            // 2130968857 to 2130968861, and its last element is 2130969458.
            setBackgroundDrawable = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
                    16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
                    16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968734,
                    2130968735, 2130968736, 2130968817, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
                    2130969011, 2130969014, 2130969015, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
                    2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
                    2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969268, 2130969370, 2130969382,
                    2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
                    2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
                    2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
                    2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
                    2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
                    2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969434,
                    2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969444, 2130969449,
                    2130969458};
            setProvider = new int[]{2130969017, 2130969706};
            // 122 elements. Compared with setOnDismissListener, it adds 16843189, 16843190,
            // 2130969010 and 2130969085, and among others lacks 2130969400 and 2130969423 from
            // that array's long run.
            setCompoundDrawables = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
                    16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                    16843770, 16843840, 2130968678, 2130968681, 2130968734, 2130968735, 2130968736, 2130968817,
                    2130969010, 2130969014, 2130969015, 2130969085, 2130969113, 2130969228, 2130969229, 2130969230,
                    2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
                    2130969239, 2130969240, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969268,
                    2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
                    2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
                    2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
                    2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
                    2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
                    2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969434, 2130969435,
                    2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969444, 2130969458, 2130969633,
                    2130969634, 2130969692, 2130969701, 2130969708, 2130969739, 2130970097, 2130970099};
            setKeyListener = new int[]{2130969360, 2130969893};
            // Seven elements. 2130969428 fills the gap in setOnDismissListener's run, and
            // 2130969442 and 2130969443 fall between that array's 2130969440 and 2130969444.
            setCustomSelectionActionModeCallback = new int[]{16842931, 2130969374, 2130969375, 2130969376, 2130969428,
                    2130969442, 2130969443};
            // Eleven elements, covering 2130969059 to 2130969068 except 2130969065, which is an
            // element of a.
            setDropDownBackgroundResource = new int[]{2130968690, 2130969059, 2130969060, 2130969061, 2130969062,
                    2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969579};
            setCompoundDrawablesRelative = new int[]{2130968688, 2130968689, 2130968733, 2130968892, 2130969119,
                    2130969264, 2130969859, 2130970025};
            // The only element, 2130969137, is also in a, MediaSessionCompatResultReceiverWrapper,
            // removeOnMultiWindowModeChangedListener, setSupportBackgroundTintMode,
            // setSupportButtonTintList, setLastBaselineToBottomHeight, onVoiceClicked,
            // setSuggestionsAdapter, setPaddingRelative and resolveGravity.
            setEmojiCompatEnabled = new int[]{2130969137};
            setSupportBackgroundTintMode = new int[]{2130968883, 2130969137, 2130969186, 2130969187, 2130969278,
                    2130969836, 2130969842};
            // setSupportAllCaps below holds only 2130968737, the first of these two. The next
            // number, 2130968739, appears in initViewTreeOwners and setMaxHeight.
            setTextAppearance = new int[]{2130968737, 2130968738};
            setSupportButtonTintList = new int[]{16842766, 2130968711, 2130968712, 2130968752, 2130969137, 2130969160,
                    2130969201, 2130969202, 2130969278, 2130969290, 2130969569, 2130969733, 2130969761, 2130969790,
                    2130969798, 2130969836, 2130970109};
            setSupportAllCaps = new int[]{2130968737};
            setDropDownVerticalOffset = new int[]{2130969347, 2130969464};
            // Seven consecutive values, 2130969249 to 2130969255. setPopupBackgroundDrawable holds
            // the neighbours on both sides: 2130969247, and 2130969256 to 2130969258.
            setPopupBackgroundResource = new int[]{2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
                    2130969254, 2130969255};
            setPopupBackgroundDrawable = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969247,
                    2130969256, 2130969257, 2130969258, 2130970104};
            access101 = new int[]{16843017, 16843264, 2130969261};
            // access301 below is this array without its middle element, so access301[1] equals
            // access501[2], both 16842961.
            access501 = new int[]{16842755, 16842960, 16842961};
            access301 = new int[]{16842755, 16842961};
            // Twelve elements, all near 16.8 million, ending with the run 16844048 to 16844051.
            // access701's 16844052 is the next number.
            access1101 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            access701 = new int[]{16843173, 16844052};
            access601 = new int[]{2130968676, 2130968749, 2130968773, 2130969033, 2130969054, 2130969306, 2130969307,
                    2130969308, 2130969309, 2130969674, 2130969763, 2130969764, 2130969768, 2130970125};
            // Eight elements. Seven of them, 2130969509, 2130969510, 2130969511, 2130969676,
            // 2130969678, 2130969679 and 2130969683, are found in initViewTreeOwners; the eighth,
            // 2130969681, is not.
            access801 = new int[]{2130969509, 2130969510, 2130969511, 2130969676, 2130969678, 2130969679, 2130969681,
                    2130969683};
            // 19 elements; onHasView's twelve are all contained in it. This array adds 16843551
            // and the large values 2130969058, 2130969263, 2130969633, 2130969635, 2130970097 and
            // 2130970099.
            getAutoSizeStepGranularity = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
                    16843558, 16843559, 16843560, 16843770, 16843840, 2130969058, 2130969263, 2130969633, 2130969635,
                    2130970095, 2130970097, 2130970099};
            // 21 elements. getAutoSizeMaxTextSize and drawableStateChanged agree on their first
            // 16, and each has one value the other lacks: 2130970131 here and 2130970126 there.
            getAutoSizeMaxTextSize = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969058, 2130969263, 2130969633, 2130969635, 2130970097,
                    2130970099, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131};
            // Twelve elements, including the run 2130969695 to 2130969698.
            getEmojiTextViewHelper = new int[]{2130969058, 2130969113, 2130969263, 2130969358, 2130969635, 2130969692,
                    2130969695, 2130969696, 2130969697, 2130969698, 2130969853, 2130970097};
            drawableStateChanged = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969058, 2130969263, 2130969633, 2130969635, 2130970097,
                    2130970099, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130};
            // 13 elements. 2130969661, 2130969663 and 2130969664 here interleave with
            // onActionViewCollapsed's 2130969662 and 2130969665.
            getLastBaselineToBottomHeight = new int[]{2130969263, 2130969635, 2130969636, 2130969637, 2130969661,
                    2130969663, 2130969664, 2130970101, 2130970102, 2130970103, 2130970120, 2130970121, 2130970122};
            // The run starting at 2130969382 skips 2130969416, which appears in setLayoutInflater,
            // and it also skips 2130969428.
            getCustomSelectionActionModeCallback = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843701, 16843702, 2130968734, 2130968735, 2130968736, 2130968817, 2130969014,
                    2130969015, 2130969268, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
                    2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395,
                    2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
                    2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
                    2130969412, 2130969413, 2130969414, 2130969415, 2130969417, 2130969418, 2130969419, 2130969420,
                    2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429,
                    2130969430, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440,
                    2130969444, 2130969458, 2130969568, 2130969574, 2130969582, 2130969586};
            // Nine elements. The first, 16842927, also opens getShowsDialog.
            getAutoSizeTextType = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969097, 2130969105,
                    2130969575, 2130969834};
            // Four elements, all near 16.8 million: 16842931, 16842996, 16842997 and 16843137.
            getAutoSizeTextAvailableSizes = new int[]{16842931, 16842996, 16842997, 16843137};
            getFirstBaselineToTopHeight = new int[]{2130969310, 2130969314, 2130970091};
            getSupportCompoundDrawablesTintList = new int[]{16843436, 16843437};
            // Five elements: the run 2130968704 to 2130968707, then 2130968711. That last number
            // occurs in many arrays here, for example getMaxWidth, resolveGravity and
            // setPaddingRelative.
            getSuperCaller = new int[]{2130968704, 2130968705, 2130968706, 2130968707, 2130968711};
            onCreateInputConnection = new int[]{2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520};
            onMeasure = new int[]{16843296, 16843916, 2130969127, 2130969845, 2130969846, 2130969847, 2130969848};
            // 22 elements. It includes 2130969042, the one number skipped in setVerticalGap's run,
            // and 16843191 to 16843194, the four values that open getShowDividers.
            setLastBaselineToBottomHeight = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
                    2130968711, 2130968712, 2130969042, 2130969137, 2130969291, 2130969293, 2130969294, 2130969295,
                    2130969298, 2130969299, 2130969761, 2130969790, 2130969798, 2130969896, 2130969897, 2130970068};
            setDecorPadding = new int[]{16842766, 2130968823, 2130969787, 2130969852};
            // Besides 2130969655, this array holds the runs 2130969071 to 2130969074 and
            // 2130970143 to 2130970145.
            getVirtualChildCount = new int[]{16843277, 2130968711, 2130969071, 2130969072, 2130969073, 2130969074,
                    2130969655, 2130969744, 2130970143, 2130970144, 2130970145};
            getShowDividers = new int[]{16843191, 16843192, 16843193, 16843194, 2130969328, 2130969340, 2130969341,
                    2130969348, 2130969349, 2130969354};
            setGravity = new int[]{16843237, 2130968794, 2130968825, 2130968827, 2130968828, 2130968829, 2130968830,
                    2130969761, 2130969790, 2130969798, 2130969887, 2130969896, 2130969897};
            // Eleven elements. The last, 2130970112, is also the only element of
            // onAttachedToWindow and the second element of postUpdateFocusedState.
            setAllowCollapse = new int[]{16843015, 2130968779, 2130968781, 2130968783, 2130968784, 2130968789,
                    2130968816, 2130968832, 2130969164, 2130969171, 2130970112};
            SearchView = new int[]{2130969888, 2130969889};
            // Five elements. 2130969103 and 2130969104 are also elements of setSuggestionsAdapter.
            getDecoratedHint = new int[]{2130969098, 2130969103, 2130969104, 2130969106, 2130969367};
            postUpdateFocusedState = new int[]{2130968789, 2130970112};
            // 2130969790 and 2130969798 recur in many arrays, among them initViewTreeOwners,
            // setGravity, setMaxHeight and updateFocusedState, and in each of those four they sit
            // side by side.
            setQuery = new int[]{2130969790, 2130969798};
            // Seven elements, in two runs: 2130970029 to 2130970032, and 2130970086 to 2130970088.
            updateVoiceButton = new int[]{2130970029, 2130970030, 2130970031, 2130970032, 2130970086, 2130970087,
                    2130970088};
            // updateSubmitButton and clearFocus differ only in their first element: 16843958 here,
            // 16842804 in clearFocus.
            updateSubmitButton = new int[]{16843958, 16844159, 2130969463};
            clearFocus = new int[]{16842804, 16844159, 2130969463};
            getMaxWidth = new int[]{2130968711, 2130968871, 2130969359};
            getQueryHint = new int[]{2130969482, 2130969484, 2130969643, 2130969905, 2130970054};
            // Six elements, all near 16.8 million. onActionViewExpanded contains five of them but
            // not 16843232.
            launchQuerySearch = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            onActionViewExpanded = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968634, 2130968654, 2130968656,
                    2130968675, 2130969018, 2130969298, 2130969299, 2130969659, 2130969829, 2130970076};
            // Nine elements, including the run 16843052 to 16843057.
            onCloseClicked = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969732,
                    2130969898};
            // Six consecutive values, 2130969587 to 2130969592, so element i is 2130969587 + i.
            onItemClicked = new int[]{2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592};
            // Ten elements. Every one except 2130969632 also occurs in setOnDismissListener.
            onDetachedFromWindow = new int[]{2130968678, 2130968681, 2130969113, 2130969632, 2130969634, 2130969692,
                    2130969737, 2130969738, 2130969739, 2130970097};
            onActionViewCollapsed = new int[]{2130969662, 2130969665};
            onSearchClicked = new int[]{2130968685, 2130969055, 2130969370, 2130969593, 2130969633, 2130969837};
            onSubmitQuery = new int[]{2130969075, 2130969371};
            onQueryRefine = new int[]{2130969955, 2130969956, 2130969957};
            onItemSelected = new int[]{16843093, 16843097, 16843173, 2130969508, 2130969790};
            onVoiceClicked = new int[]{2130968657, 2130968711, 2130969137, 2130969326, 2130969327, 2130969332,
                    2130969333, 2130969337, 2130969338, 2130969339, 2130969351, 2130969352, 2130969353, 2130969354,
                    2130969364, 2130969576};
            updateFocusedState = new int[]{2130969271, 2130969335, 2130969578, 2130969676, 2130969681, 2130969683,
                    2130969790, 2130969798};
            setSuggestionsAdapter = new int[]{16842931, 16842964, 16842973, 16843039, 2130968755, 2130969103,
                    2130969104, 2130969125, 2130969137, 2130969271, 2130969327, 2130969329, 2130969331, 2130969332,
                    2130969333, 2130969334, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                    2130969345, 2130969346, 2130969350, 2130969352, 2130969354, 2130969355, 2130969576, 2130969790,
                    2130969798, 2130969899, 2130969900, 2130969901, 2130969902, 2130970077};
            setTitleMarginTop = new int[]{2130968868, 2130969953};
            // 19 elements, including the run 2130969867 to 2130969871.
            setTitleMarginStart = new int[]{2130968692, 2130969110, 2130969111, 2130969112, 2130969462, 2130969563,
                    2130969573, 2130969638, 2130969653, 2130969667, 2130969762, 2130969867, 2130969868, 2130969869,
                    2130969870, 2130969871, 2130970078, 2130970079, 2130970080};
            setTitleMarginEnd = new int[]{16843126, 16843465, 2130969673};
            setTitleTextAppearance = new int[]{2130969884};
            setLayoutInflater = new int[]{16842972, 16843551, 2130969416, 2130969633, 2130970123};
            setInflatedId = new int[]{2130969543};
            setOnInflateListener = new int[]{2130969584, 2130970114};
            setCardElevation = new int[]{2130969675, 2130969682};
            // Twelve elements: three near 16.8 million, then the run 2130969203 to 2130969207 and
            // five more.
            setMaxCardElevation = new int[]{16842948, 16842987, 16842993, 2130969203, 2130969204, 2130969205,
                    2130969206, 2130969207, 2130969372, 2130969760, 2130969858, 2130969873};
            setContentPadding = new int[]{2130969320};
            // The only element, 2130968744, is the one number skipped in initViewTreeOwners' run
            // 2130968739 to 2130968748.
            setMinimumWidth = new int[]{2130968744};
            setPaddingRelative = new int[]{16842804, 16843087, 16843088, 2130968711, 2130969076, 2130969079, 2130969137,
                    2130969260, 2130969279, 2130969643, 2130969896, 2130969897, 2130970052};
            setLastHorizontalBias = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                    2130968679, 2130968680, 2130968694, 2130968701, 2130968711, 2130968873, 2130969008, 2130969078,
                    2130969266, 2130969271, 2130969279, 2130969300, 2130969369, 2130969740, 2130969741, 2130969774,
                    2130969775, 2130969776, 2130969903, 2130969912, 2130970111, 2130970124};
            // Ten elements, covering 2130969037 to 2130969047 except 2130969042, which is in
            // setLastBaselineToBottomHeight.
            setVerticalGap = new int[]{2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969043,
                    2130969044, 2130969045, 2130969046, 2130969047};
            setTransitionState = new int[]{2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030,
                    2130969031, 2130969790, 2130969798, 2130969896, 2130969897};
            setMaxHeight = new int[]{16843039, 16843040, 16843840, 2130968711, 2130968739, 2130969036, 2130969790,
                    2130969798};
            // Its large values come in runs that, together with updateVoiceButton (029 to 032),
            // getSuggestedMinimumWidth (036 to 038), addOnNewIntentListener (044 to 046) and
            // addOnContextAvailableListener (050 and 051), cover every number from 2130970026 to
            // 2130970051.
            setOnConstraintsChanged = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969269,
                    2130969270, 2130969362, 2130969363, 2130969585, 2130970026, 2130970027, 2130970028, 2130970033,
                    2130970034, 2130970035, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970047,
                    2130970048, 2130970049, 2130970082, 2130970083, 2130970084, 2130970089, 2130970090, 2130970091};
            setupForInsets = new int[]{2130969855, 2130969856, 2130969857};
            resolveGravity = new int[]{16843039, 2130968655, 2130968682, 2130968708, 2130968711, 2130968712, 2130969137,
                    2130969564, 2130969790, 2130969798};
            getDependents = new int[]{16842930, 16843126, 16843131, 16843362, 2130969716};
            // Two elements. 2130969016 also opens requireComponentDialog.
            getSuggestedMinimumHeight = new int[]{16842960, 2130969016};
            getLastWindowInsets = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            getNestedScrollAxes = new int[]{16843161};
            getResolvedLayoutParams = new int[]{2130969080};
            getSuggestedMinimumWidth = new int[]{16843044, 16843045, 16843074, 2130969840, 2130969866, 2130969916,
                    2130969917, 2130969921, 2130970036, 2130970037, 2130970038, 2130970081, 2130970093, 2130970094};
            onAttachedToWindow = new int[]{2130970112};
            offsetChildToAnchor = new int[]{16842754, 16842994, 16843087};
            // 27 elements spanning 2130969924 to 2130969952, with two numbers absent: 2130969946,
            // and 2130969949, which is read.ComponentActivity2.
            onNestedPreFling = new int[]{2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929,
                    2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937,
                    2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945,
                    2130969947, 2130969948, 2130969950, 2130969951, 2130969952};
            // 16 elements: twelve near 16.8 million, then the four that also end
            // addOnPictureInPictureModeChangedListener.
            getScrimOpacity = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969248, 2130969257, 2130969958, 2130970014};
            IconCompat = new int[]{2130970009};
            // 74 elements: seven near 16.8 million, then large values starting with the run
            // 2130968762 to 2130968772.
            consumeDisplayCutout = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
                    2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769,
                    2130968770, 2130968771, 2130968772, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
                    2130969053, 2130969056, 2130969057, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                    2130969155, 2130969156, 2130969157, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
                    2130969170, 2130969172, 2130969173, 2130969177, 2130969273, 2130969274, 2130969275, 2130969276,
                    2130969282, 2130969283, 2130969284, 2130969285, 2130969687, 2130969688, 2130969689, 2130969690,
                    2130969691, 2130969703, 2130969704, 2130969705, 2130969729, 2130969730, 2130969731, 2130969790,
                    2130969798, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883,
                    2130969909, 2130969910, 2130969911};
            dismissInternal = new int[]{16842804, 2130969158, 2130969159};
            getShowsDialog = new int[]{16842927, 16843072, 2130968780, 2130968881, 2130968882, 2130969019, 2130969020,
                    2130969021, 2130969022, 2130969023, 2130969024, 2130969481, 2130969483, 2130969565, 2130969576,
                    2130969641, 2130969642, 2130969716, 2130969904, 2130969906, 2130969907, 2130970053, 2130970057,
                    2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970064, 2130970065};
            // Nine elements: seven near 16.8 million, then 2130968711 and 2130969835.
            getTheme = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968711,
                    2130969835};
            onHasView = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130970095};
            onFindViewById = new int[]{16842960, 2130968700, 2130969012, 2130969013, 2130969131, 2130969371, 2130969630,
                    2130969692, 2130969874, 2130970096, 2130970098};
            // Five elements: 2130969016, then the run 2130969753 to 2130969756.
            requireComponentDialog = new int[]{2130969016, 2130969753, 2130969754, 2130969755, 2130969756};
            performCreateView = new int[]{16842752, 16842970, 2130969677, 2130969680, 2130970024};
            // 2130968711 and 2130968712 stand side by side here and also in
            // setSupportButtonTintList, setLastBaselineToBottomHeight and resolveGravity.
            onViewStateRestored = new int[]{16842964, 2130968711, 2130968712};
            // The single element 16842948 is also the first element of setOnDismissListener,
            // setBackgroundDrawable, setCompoundDrawables and
            // getCustomSelectionActionModeCallback.
            requireDialog = new int[]{16842948};
            // Last assignment of the static block. Once it completes, initialization of
            // MediaMetadataCompat is finished and every array field above holds a non-null array.
            setCancelable = new int[]{16842960, 16842994, 16842995};
        }
    }
}
