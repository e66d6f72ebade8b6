/*
 * Groups named int values into ten static nested classes of a final holder class that declares no
 * methods or fields of its own, so every use is a qualified read such as
 * onRetainNonConfigurationInstance.write.getLifecycle. Each int field has a literal initializer,
 * which makes it a compile-time constant that javac copies into every class reading it, so an
 * edited value reaches a caller only after that caller is recompiled.
 * MediaBrowserCompatItemReceiver alone also holds int arrays, and those are allocated when that
 * class is first initialized. Many simple names recur across the nested classes with unrelated
 * values, so a reference is only meaningful together with its nested class.
 */
package o;

/**
 * The holder is final and its nested classes are static, so nothing here needs an instance;
 * references go through the class names.
 */
public final class onRetainNonConfigurationInstance {

    /**
     * Holds 16 pairwise distinct constants spanning 2132017170 to 2132017190, so within this class
     * each value maps back to exactly one name.
     */
    public static final class MediaBrowserCompatMediaItem {
        public static final int IconCompatParcelizer = 2132017170;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2132017178;
        public static final int MediaBrowserCompatItemReceiver = 2132017177;
        /**
         * A field may share the simple name of its enclosing class:
         * MediaBrowserCompatMediaItem.MediaBrowserCompatMediaItem reads 2132017180, while
         * MediaBrowserCompatItemReceiver.MediaBrowserCompatMediaItem reads 2, so the qualifying
         * class decides the value.
         */
        public static final int MediaBrowserCompatMediaItem = 2132017180;
        public static final int MediaBrowserCompatSearchResultReceiver = 2132017179;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2132017185;
        public static final int MediaDescriptionCompat = 2132017181;
        public static final int MediaMetadataCompat = 2132017186;
        public static final int MediaSessionCompatQueueItem = 2132017184;
        public static final int MediaSessionCompatResultReceiverWrapper = 2132017182;
        public static final int ParcelableVolumeInfo = 2132017190;
        public static final int RatingCompat = 2132017183;
        public static final int RemoteActionCompatParcelizer = 2132017174;
        public static final int stringId = 2132017175;
        public static final int read = 2132017176;
        public static final int write = 2132017173;
    }

    /**
     * Holds 21 pairwise distinct constants; all but addMenuProvider fall between 2131558400
     * (write) and 2131558425 (PlaybackStateCompatCustomAction).
     */
    public static final class MediaDescriptionCompat {
        public static final int IconCompatParcelizer = 2131558403;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558411;
        public static final int MediaBrowserCompatItemReceiver = 2131558413;
        public static final int MediaBrowserCompatMediaItem = 2131558414;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558412;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558418;
        public static final int MediaDescriptionCompat = 2131558407;
        public static final int MediaMetadataCompat = 2131558415;
        public static final int MediaSessionCompatQueueItem = 2131558416;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131558417;
        public static final int MediaSessionCompatToken = 2131558422;
        public static final int ParcelableVolumeInfo = 2131558421;
        public static final int PlaybackStateCompat = 2131558424;
        public static final int PlaybackStateCompatCustomAction = 2131558425;
        public static final int RatingCompat = 2131558419;
        public static final int RemoteActionCompatParcelizer = 2131558406;
        public static final int layoutId = 2131558402;
        public static final int access001 = 2131558423;
        /**
         * At 2131558828 this value lies 403 above 2131558425, the highest of its siblings; it is a
         * separate literal, so nothing ties it numerically to the others.
         */
        public static final int addMenuProvider = 2131558828;
        public static final int read = 2131558405;
        public static final int write = 2131558400;
    }

    /**
     * Holds 47 constants, from 2131361877 (RemoteActionCompatParcelizer) up to 2131364136
     * (onConfigurationChanged). Most of the names recur in IconCompatParcelizer and write with
     * unrelated values.
     */
    public static final class MediaBrowserCompatSearchResultReceiver {
        public static final int IconCompatParcelizer = 2131361878;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361973;
        public static final int MediaBrowserCompatItemReceiver = 2131361939;
        public static final int MediaBrowserCompatMediaItem = 2131361940;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131361936;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131362350;
        public static final int MediaDescriptionCompat = 2131361885;
        public static final int MediaMetadataCompat = 2131362320;
        public static final int MediaSessionCompatQueueItem = 2131362321;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362252;
        public static final int MediaSessionCompatToken = 2131362383;
        public static final int ParcelableVolumeInfo = 2131362684;
        public static final int PlaybackStateCompat = 2131362378;
        public static final int PlaybackStateCompatCustomAction = 2131362526;
        public static final int RatingCompat = 2131362012;
        public static final int RemoteActionCompatParcelizer = 2131361877;
        public static final int viewId = 2131361879;
        public static final int access001 = 2131362351;
        public static final int access100 = 2131363428;
        public static final int addContentView = 2131362955;
        public static final int addMenuProvider = 2131362969;
        public static final int addOnConfigurationChangedListener = 2131362924;
        public static final int addOnContextAvailableListener = 2131363810;
        public static final int addOnMultiWindowModeChangedListener = 2131363809;
        public static final int addOnNewIntentListener = 2131363811;
        public static final int addOnPictureInPictureModeChangedListener = 2131363815;
        public static final int addOnTrimMemoryListener = 2131363816;
        public static final int createFullyDrawnExecutor = 2131363083;
        public static final int ensureViewModelStore = 2131363818;
        public static final int getActivityResultRegistry = 2131363821;
        public static final int getDefaultViewModelCreationExtras = 2131363817;
        public static final int getDefaultViewModelProviderFactory = 2131363820;
        public static final int getFullyDrawnReporter = 2131363819;
        public static final int getLastCustomNonConfigurationInstance = 2131363879;
        /**
         * Worked example of name reuse: getLifecycle is 2131363916 here, 2130969745 in
         * IconCompatParcelizer, 2131230835 in write and 4 in MediaBrowserCompatItemReceiver.
         */
        public static final int getLifecycle = 2131363916;
        public static final int getOnBackPressedDispatcher = 2131363855;
        public static final int getSavedStateRegistry = 2131363822;
        public static final int getViewModelStore = 2131363978;
        public static final int initializeViewTreeOwners = 2131364052;
        public static final int invalidateMenu = 2131364083;
        public static final int lambdanew0androidxactivityComponentActivity = 2131364051;
        public static final int lambdanew1androidxactivityComponentActivity = 2131363980;
        public static final int lambdanew2androidxactivityComponentActivity = 2131364084;
        /**
         * Unlike most names in this class, onConfigurationChanged and onCreatePanelMenu have no
         * counterpart in IconCompatParcelizer or write; apart from this class, only
         * MediaBrowserCompatItemReceiver declares them, as 2 and 3.
         */
        public static final int onConfigurationChanged = 2131364136;
        public static final int onCreatePanelMenu = 2131364095;
        public static final int read = 2131361882;
        public static final int write = 2131361883;
    }

    /**
     * Holds 45 constants from 2130968623 (read) to 2130970071. Of these 45 values, 44 also appear
     * as entries of MediaBrowserCompatItemReceiver.styleableAttrs; the two places are separate
     * literals, so keeping them equal means editing both.
     */
    public static final class IconCompatParcelizer {
        public static final int IconCompatParcelizer = 2130968628;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968631;
        public static final int MediaBrowserCompatItemReceiver = 2130968645;
        public static final int MediaBrowserCompatMediaItem = 2130968630;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968633;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968653;
        public static final int MediaDescriptionCompat = 2130968629;
        public static final int MediaMetadataCompat = 2130968664;
        public static final int MediaSessionCompatQueueItem = 2130968665;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968649;
        public static final int MediaSessionCompatToken = 2130968693;
        public static final int ParcelableVolumeInfo = 2130968822;
        public static final int PlaybackStateCompat = 2130968833;
        public static final int PlaybackStateCompatCustomAction = 2130968787;
        public static final int RatingCompat = 2130968652;
        public static final int RemoteActionCompatParcelizer = 2130968627;
        public static final int attrId = 2130968626;
        public static final int access001 = 2130968666;
        public static final int access100 = 2130968893;
        public static final int addContentView = 2130968902;
        public static final int addMenuProvider = 2130968906;
        public static final int addOnConfigurationChangedListener = 2130968905;
        public static final int addOnContextAvailableListener = 2130969093;
        /**
         * 2130969124 is the one value in this class that does not occur in
         * MediaBrowserCompatItemReceiver.styleableAttrs.
         */
        public static final int addOnMultiWindowModeChangedListener = 2130969124;
        public static final int addOnNewIntentListener = 2130969128;
        public static final int addOnPictureInPictureModeChangedListener = 2130968979;
        public static final int addOnTrimMemoryListener = 2130968950;
        public static final int createFullyDrawnExecutor = 2130968907;
        public static final int ensureViewModelStore = 2130969472;
        public static final int getActivityResultRegistry = 2130969473;
        public static final int getDefaultViewModelCreationExtras = 2130969685;
        public static final int getDefaultViewModelProviderFactory = 2130969136;
        public static final int getFullyDrawnReporter = 2130969305;
        public static final int getLastCustomNonConfigurationInstance = 2130969743;
        public static final int getLifecycle = 2130969745;
        public static final int getOnBackPressedDispatcher = 2130969715;
        public static final int getSavedStateRegistry = 2130969782;
        public static final int getViewModelStore = 2130969777;
        public static final int initializeViewTreeOwners = 2130969920;
        public static final int invalidateMenu = 2130969861;
        public static final int lambdanew0androidxactivityComponentActivity = 2130970003;
        public static final int lambdanew1androidxactivityComponentActivity = 2130970071;
        public static final int lambdanew2androidxactivityComponentActivity = 2130970070;
        /**
         * read (2130968623) is the lowest value in this class. It sits at index 4 of
         * MediaBrowserCompatItemReceiver.styleableAttrs, and write (2130968624) sits at index 5.
         */
        public static final int read = 2130968623;
        public static final int write = 2130968624;
    }

    /**
     * Holds a single constant, 2131034113; fields with the same name in sibling classes carry
     * other values.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int IconCompatParcelizer = 2131034113;
    }

    /**
     * Holds 8 distinct constants, from 2131099653 (colorId) to 2131099672
     * (MediaBrowserCompatCustomActionResultReceiver).
     */
    public static final class ColorIds {
        public static final int IconCompatParcelizer = 2131099669;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099672;
        public static final int MediaBrowserCompatItemReceiver = 2131099670;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099671;
        public static final int RemoteActionCompatParcelizer = 2131099654;
        public static final int colorId = 2131099653;
        public static final int read = 2131099667;
        public static final int write = 2131099668;
    }

    /**
     * Holds 11 distinct constants from 2131165193 (write) to 2131165245. The class shares its name
     * with int fields elsewhere, so which one a plain read refers to depends on where the code
     * stands.
     */
    public static final class read {
        public static final int IconCompatParcelizer = 2131165206;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165238;
        public static final int MediaBrowserCompatItemReceiver = 2131165239;
        public static final int MediaBrowserCompatMediaItem = 2131165244;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165243;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165245;
        public static final int MediaDescriptionCompat = 2131165226;
        public static final int RemoteActionCompatParcelizer = 2131165207;
        public static final int dimenId = 2131165194;
        /**
         * The field read inside class read makes onRetainNonConfigurationInstance.read.read an int
         * expression equal to 2131165225.
         */
        public static final int read = 2131165225;
        public static final int write = 2131165193;
    }

    /**
     * Holds 45 constants from 2131230764 (write) to 2131230841 (initializeViewTreeOwners). They
     * carry the same 45 names as IconCompatParcelizer, except that drawableId stands where that
     * class has attrId.
     */
    public static final class write {
        public static final int IconCompatParcelizer = 2131230767;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230779;
        public static final int MediaBrowserCompatItemReceiver = 2131230772;
        public static final int MediaBrowserCompatMediaItem = 2131230780;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230773;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230784;
        public static final int MediaDescriptionCompat = 2131230774;
        public static final int MediaMetadataCompat = 2131230783;
        public static final int MediaSessionCompatQueueItem = 2131230785;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230788;
        public static final int MediaSessionCompatToken = 2131230790;
        public static final int ParcelableVolumeInfo = 2131230794;
        public static final int PlaybackStateCompat = 2131230795;
        public static final int PlaybackStateCompatCustomAction = 2131230793;
        public static final int RatingCompat = 2131230781;
        public static final int RemoteActionCompatParcelizer = 2131230768;
        public static final int drawableId = 2131230766;
        public static final int access001 = 2131230791;
        public static final int access100 = 2131230814;
        public static final int addContentView = 2131230815;
        public static final int addMenuProvider = 2131230812;
        public static final int addOnConfigurationChangedListener = 2131230813;
        public static final int addOnContextAvailableListener = 2131230816;
        public static final int addOnMultiWindowModeChangedListener = 2131230822;
        public static final int addOnNewIntentListener = 2131230825;
        public static final int addOnPictureInPictureModeChangedListener = 2131230824;
        public static final int addOnTrimMemoryListener = 2131230823;
        public static final int createFullyDrawnExecutor = 2131230801;
        public static final int ensureViewModelStore = 2131230826;
        public static final int getActivityResultRegistry = 2131230827;
        public static final int getDefaultViewModelCreationExtras = 2131230829;
        public static final int getDefaultViewModelProviderFactory = 2131230830;
        public static final int getFullyDrawnReporter = 2131230828;
        public static final int getLastCustomNonConfigurationInstance = 2131230831;
        public static final int getLifecycle = 2131230835;
        public static final int getOnBackPressedDispatcher = 2131230833;
        public static final int getSavedStateRegistry = 2131230834;
        public static final int getViewModelStore = 2131230836;
        public static final int initializeViewTreeOwners = 2131230841;
        public static final int invalidateMenu = 2131230839;
        public static final int lambdanew0androidxactivityComponentActivity = 2131230838;
        public static final int lambdanew1androidxactivityComponentActivity = 2131230837;
        public static final int lambdanew2androidxactivityComponentActivity = 2131230840;
        public static final int read = 2131230771;
        public static final int write = 2131230764;
    }

    /**
     * Four constants; write (2132082907) sits 401 below styleId (2132083308), the lowest of the
     * other three.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        public static final int RemoteActionCompatParcelizer = 2132083320;
        public static final int styleId = 2132083308;
        public static final int read = 2132083321;
        public static final int write = 2132082907;
    }

    /**
     * Unlike its siblings, this class mixes small int values with int arrays. The int fields are
     * constant variables, and reading one does not initialize the class. Reading any array field
     * does initialize it, which allocates every array below in textual order.
     */
    public static final class MediaBrowserCompatItemReceiver {
        /**
         * The values 116 to 126 form a run of eleven distinct numbers:
         * onBackPressedDispatcherlambda1 116, ImmLeaksCleaner 117 and so on through
         * initViewTreeOwners 126. 126 is also the last valid index of styleableAttrs, which has
         * 127 entries.
         */
        public static final int ActivityResultRegistry1 = 119;
        public static final int AdvertisingIdNotAvailableException = 123;
        /**
         * Small values repeat freely here. For example, 15 is held by AppCompatDialogFragment,
         * ComponentActivity4, RatingCompat, consumeTextFutureAndSetBlocking, setAdapter and
         * setPopupTheme. Any two of these used as case labels in one switch make javac reject the
         * switch for duplicate labels.
         */
        public static final int AppCompatDialogFragment = 15;
        public static final int ComponentActivity2 = 13;
        public static final int ComponentActivity3 = 19;
        public static final int ComponentActivity4 = 15;
        public static final int ComponentActivity6 = 1;
        public static final int DrawerArrowDrawable = 0;
        public static final int ImmLeaksCleaner = 117;
        public static final int Keep = 120;
        /**
         * Several int fields here share a name with a sibling nested class:
         * MediaBrowserCompatCustomActionResultReceiver, MediaBrowserCompatMediaItem,
         * MediaBrowserCompatSearchResultReceiver, MediaDescriptionCompat and
         * RemoteActionCompatParcelizer. In an expression written inside this class, the variable
         * wins over the type, so MediaBrowserCompatCustomActionResultReceiver there reads 9; the
         * nested class needs full qualification.
         */
        public static final int MediaBrowserCompatCustomActionResultReceiver = 9;
        /**
         * The enclosing class name is also a field here. Written as an expression inside this
         * class, MediaBrowserCompatItemReceiver evaluates to 3 rather than naming the class.
         */
        public static final int MediaBrowserCompatItemReceiver = 3;
        public static final int MediaBrowserCompatMediaItem = 2;
        public static final int MediaBrowserCompatSearchResultReceiver = 10;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 14;
        public static final int MediaDescriptionCompat = 7;
        public static final int MediaMetadataCompat = 12;
        public static final int MediaSessionCompatQueueItem = 17;
        public static final int MediaSessionCompatResultReceiverWrapper = 13;
        public static final int MediaSessionCompatToken = 27;
        /**
         * 0 is shared with DrawerArrowDrawable, RemoteActionCompatParcelizer, addContentView,
         * write and others. Comparing a value against 0 cannot tell which of these names was
         * meant.
         */
        public static final int NonNull = 0;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 121;
        public static final int ParcelableVolumeInfo = 26;
        public static final int PlaybackStateCompat = 22;
        public static final int PlaybackStateCompatCustomAction = 25;
        public static final int RatingCompat = 15;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int attrStyleable = 1;
        public static final int access001 = 20;
        public static final int access1001 = 8;
        public static final int access101 = 7;
        public static final int access1101 = 9;
        public static final int access201 = 11;
        public static final int access301 = 13;
        public static final int access401 = 10;
        public static final int access501 = 12;
        public static final int access601 = 18;
        public static final int access701 = 17;
        public static final int access801 = 16;
        public static final int access901 = 14;
        public static final int addContentView = 0;
        public static final int addMenuProvider = 28;
        public static final int addOnContextAvailableListener = 2;
        public static final int addOnMultiWindowModeChangedListener = 0;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 5;
        public static final int addOnTrimMemoryListener = 4;
        public static final int attachBaseContext = 3;
        public static final int closeOptionsMenu = 0;
        public static final int consumeTextFutureAndSetBlocking = 15;
        public static final int dispatchKeyEvent = 2;
        public static final int drawableStateChanged = 20;
        public static final int ensureViewModelStore = 1;
        public static final int getActivityResultRegistry = 0;
        public static final int getAutoSizeMaxTextSize = 23;
        public static final int getAutoSizeMinTextSize = 19;
        public static final int getAutoSizeStepGranularity = 22;
        public static final int getAutoSizeTextAvailableSizes = 24;
        public static final int getAutoSizeTextType = 27;
        public static final int getCustomSelectionActionModeCallback = 28;
        public static final int getDefaultViewModelProviderFactory = 0;
        public static final int getDelegate = 1;
        public static final int getDrawerToggleDelegate = 1;
        public static final int getEmojiTextViewHelper = 21;
        public static final int getFirstBaselineToTopHeight = 26;
        public static final int getLastBaselineToBottomHeight = 25;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLifecycle = 4;
        public static final int getLifecycleRegistry = 18;
        public static final int getMenuInflater = 2;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getOnBackPressedDispatcherannotations = 118;
        public static final int getResources = 0;
        public static final int getSavedStateRegistry = 5;
        public static final int getSuperCaller = 1;
        public static final int getSupportActionBar = 3;
        public static final int getSupportBackgroundTintMode = 0;
        public static final int getSupportCompoundDrawablesTintMode = 29;
        public static final int getText = 2;
        public static final int getTextClassifier = 2;
        public static final int getTextMetricsParamsCompat = 1;
        public static final int getThemeResId = 14;
        public static final int getViewModelStore = 2;
        public static final int initDelegate = 124;
        public static final int initViewTreeOwners = 126;
        public static final int invalidateMenu = 6;
        public static final int invoke = 122;
        public static final int lambdanew0androidxactivityComponentActivity = 7;
        public static final int lambdanew1androidxactivityComponentActivity = 1;
        public static final int onBackPressed = 1;
        public static final int onBackPressedDispatcherlambda1 = 116;
        public static final int onConfigurationChanged = 2;
        public static final int onContentChanged = 1;
        public static final int onCreate = 0;
        public static final int onCreateInputConnection = 0;
        public static final int onCreatePanelMenu = 3;
        public static final int onCreateSupportNavigateUpTaskStack = 2;
        public static final int onDestroy = 3;
        public static final int onKeyDown = 0;
        public static final int onLocalesChanged = 6;
        public static final int onMenuItemSelected = 2;
        public static final int onMenuOpened = 4;
        public static final int onMultiWindowModeChanged = 3;
        public static final int onNewIntent = 2;
        public static final int onNightModeChanged = 5;
        public static final int onPictureInPictureModeChanged = 6;
        public static final int onPostCreate = 7;
        public static final int onPreparePanel = 1;
        public static final int onPrepareSupportNavigateUpTaskStack = 2;
        public static final int onRequestPermissionsResult = 0;
        public static final int onRetainCustomNonConfigurationInstance = 3;
        public static final int onRetainNonConfigurationInstance = 4;
        public static final int onSaveInstanceState = 5;
        public static final int onStart = 0;
        /**
         * 86 is the only value in this class between 30 and 115; all other int fields fall within
         * 0 to 29 or 116 to 126.
         */
        public static final int onStop = 86;
        public static final int onSupportActionModeFinished = 0;
        public static final int onSupportContentChanged = 1;
        public static final int onSupportNavigateUp = 3;
        public static final int onTextChanged = 4;
        public static final int onTitleChanged = 5;
        public static final int onTrimMemory = 1;
        public static final int onWindowStartingSupportActionMode = 8;
        public static final int openOptionsMenu = 7;
        public static final int peekAvailableContext = 4;
        public static final int registerForActivityResult = 2;
        public static final int removeMenuProvider = 3;
        public static final int removeOnContextAvailableListener = 6;
        public static final int removeOnMultiWindowModeChangedListener = 5;
        public static final int removeOnNewIntentListener = 9;
        public static final int removeOnPictureInPictureModeChangedListener = 8;
        public static final int removeOnTrimMemoryListener = 7;
        public static final int reportFullyDrawn = 14;
        public static final int setActionBarHideOffset = 7;
        public static final int setActionBarVisibilityCallback = 5;
        public static final int setActivityChooserModel = 19;
        public static final int setAdapter = 15;
        public static final int setAllCaps = 5;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 4;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 7;
        public static final int setAutoSizeTextTypeWithDefaults = 6;
        public static final int setBackgroundDrawable = 25;
        public static final int setBackgroundResource = 3;
        public static final int setButtonDrawable = 12;
        public static final int setCheckMarkDrawable = 11;
        public static final int setCheckable = 3;
        public static final int setChecked = 1;
        public static final int setCompoundDrawablesRelative = 3;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 0;
        public static final int setContentHeight = 7;
        public static final int setContentView = 11;
        public static final int setCustomSelectionActionModeCallback = 4;
        public static final int setDefaultActionButtonContentDescription = 21;
        public static final int setDropDownBackgroundResource = 0;
        public static final int setDropDownVerticalOffset = 2;
        public static final int setDropDownWidth = 0;
        public static final int setEmojiCompatEnabled = 1;
        public static final int setExpandActivityOverflowButtonContentDescription = 18;
        public static final int setExpandActivityOverflowButtonDrawable = 20;
        public static final int setExpandedActionViewsExclusive = 1;
        public static final int setExpandedFormat = 9;
        public static final int setFilters = 8;
        public static final int setForceShowIcon = 17;
        public static final int setGroupDividerEnabled = 18;
        public static final int setHasDecor = 125;
        public static final int setIcon = 2;
        public static final int setImageDrawable = 13;
        public static final int setImageLevel = 2;
        public static final int setImageResource = 1;
        public static final int setImageURI = 14;
        public static final int setInitialActivityCount = 26;
        public static final int setItemInvoker = 10;
        public static final int setKeyListener = 2;
        public static final int setMenu = 2;
        public static final int setMenuCallbacks = 13;
        public static final int setMenuPrepared = 0;
        public static final int setOnDismissListener = 23;
        public static final int setOnMenuItemClickListener = 2;
        public static final int setOverflowIcon = 14;
        public static final int setOverflowReserved = 12;
        public static final int setOverlayMode = 0;
        public static final int setPadding = 12;
        public static final int setPopupBackgroundDrawable = 4;
        public static final int setPopupBackgroundResource = 5;
        public static final int setPopupCallback = 6;
        public static final int setPopupTheme = 15;
        public static final int setPresenter = 22;
        public static final int setPrimaryBackground = 4;
        public static final int setProgress = 11;
        public static final int setPrompt = 6;
        public static final int setProvider = 28;
        public static final int setShortcut = 5;
        public static final int setShowingForActionMode = 1;
        public static final int setSplitBackground = 22;
        public static final int setStackedBackground = 19;
        public static final int setSubtitle = 1;
        public static final int setSupportActionBar = 4;
        public static final int setSupportAllCaps = 11;
        public static final int setSupportBackgroundTintList = 3;
        public static final int setSupportBackgroundTintMode = 1;
        public static final int setSupportButtonTintList = 10;
        public static final int setSupportButtonTintMode = 9;
        public static final int setSupportCheckMarkTintList = 10;
        public static final int setSupportCheckMarkTintMode = 3;
        public static final int setSupportCompoundDrawablesTintList = 2;
        public static final int setSupportImageTintList = 12;
        public static final int setSupportImageTintMode = 3;
        public static final int setSupportProgress = 6;
        public static final int setSupportProgressBarIndeterminate = 1;
        public static final int setSupportProgressBarVisibility = 0;
        public static final int setTabContainer = 20;
        public static final int setTextAppearance = 0;
        public static final int setTextClassifier = 0;
        public static final int setTextSize = 13;
        public static final int setTheme = 5;
        public static final int setTitle = 13;
        public static final int setTitleOptional = 8;
        public static final int setTransitioning = 21;
        public static final int setUiOptions = 6;
        public static final int setVisibility = 8;
        public static final int setWindowTitle = 5;
        public static final int startActivityForResult = 10;
        public static final int startIntentSenderForResult = 12;
        public static final int superDispatchKeyEvent = 16;
        public static final int supportInvalidateOptionsMenu = 1;
        public static final int supportNavigateUpTo = 0;
        public static final int supportRequestWindowFeature = 4;
        public static final int supportShouldUpRecreateTask = 2;
        /**
         * This int field obscures the sibling class write in expressions inside this class: write
         * there reads 0, and the class has to be written as
         * onRetainNonConfigurationInstance.write.
         */
        public static final int write = 0;
        /**
         * Like every non-empty array in this class, the entries are strictly ascending, which is
         * the precondition Arrays.binarySearch needs. There are 29 entries from 2130968702 to
         * 2130970067, so indices 0 to 28 are valid. The run 2130969019 to 2130969024 also appears
         * in setDropDownHorizontalOffset, and the name obscures the sibling class
         * IconCompatParcelizer here.
         */
        public static final int[] IconCompatParcelizer = {2130968702, 2130968709, 2130968710, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969065, 2130969096, 2130969097, 2130969137, 2130969272, 2130969280, 2130969286, 2130969287, 2130969291, 2130969311, 2130969336, 2130969481, 2130969644, 2130969716, 2130969735, 2130969736, 2130969904, 2130969908, 2130970053, 2130970067};
        /**
         * Single entry, 16842931, which is also the first entry of onSupportActionModeStarted.
         * Inside this class the plain name read denotes this array, not the nested class read.
         */
        public static final int[] read = {16842931};
        public static final int[] createFullyDrawnExecutor = {16843071};
        /**
         * Zero-length array: any index throws ArrayIndexOutOfBoundsException and a loop over it
         * runs no times. initializeViewTreeOwners is a separate zero-length object, so the two are
         * never == to each other.
         */
        public static final int[] access100 = new int[0];
        /**
         * Six entries; five of them, all but 2130968880, also appear in the IconCompatParcelizer
         * array above.
         */
        public static final int[] addOnConfigurationChangedListener = {2130968702, 2130968709, 2130968880, 2130969272, 2130969908, 2130970067};
        public static final int[] getDefaultViewModelCreationExtras = {2130969175, 2130969318};
        /**
         * Eight entries; the first, 16842994, also appears in isEmojiCompatEnabled.
         */
        public static final int[] getFullyDrawnReporter = {16842994, 2130968782, 2130968785, 2130969470, 2130969471, 2130969639, 2130969841, 2130969849};
        public static final int[] initializeViewTreeOwners = new int[0];
        public static final int[] lambdanew2androidxactivityComponentActivity = {16843033, 2130969872, 2130970050, 2130970051};
        /**
         * Four entries; the first, 16843074, also appears in setSupportCompoundDrawablesTintMode.
         */
        public static final int[] onActivityResult = {16843074, 2130970044, 2130970045, 2130970046};
        /**
         * All seven entries lie between 16842804 and 16843667, with none from 2130968623 upward.
         * 16842804 also opens removeOnConfigurationChangedListener and setWindowCallback.
         */
        public static final int[] onPanelClosed = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 22 ascending entries with valid indices 0 to 21. 2130969248, 2130969257, 2130969958 and
         * 2130970014 occur here and are also the last four entries of setImageBitmap.
         */
        public static final int[] removeOnConfigurationChangedListener = {16842804, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130969114, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121, 2130969122, 2130969123, 2130969145, 2130969210, 2130969248, 2130969257, 2130969366, 2130969463, 2130969958, 2130970014};
        /**
         * 127 ascending entries with indices 0 to 126: index 0 is 16842839, index 4 is 2130968623,
         * index 5 is 2130968624 and index 126 is 2130970142. It is the longest array here, and the
         * only one longer than the largest small int value in this class.
         */
        public static final int[] styleableAttrs = {16842839, 16842926, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968659, 2130968663, 2130968664, 2130968665, 2130968666, 2130968693, 2130968753, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968787, 2130968788, 2130968822, 2130968833, 2130968893, 2130968901, 2130968902, 2130968905, 2130968906, 2130968907, 2130968913, 2130968950, 2130968952, 2130968979, 2130969034, 2130969087, 2130969092, 2130969093, 2130969102, 2130969107, 2130969128, 2130969129, 2130969133, 2130969134, 2130969136, 2130969286, 2130969305, 2130969466, 2130969467, 2130969468, 2130969469, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969684, 2130969685, 2130969686, 2130969715, 2130969717, 2130969743, 2130969745, 2130969746, 2130969747, 2130969777, 2130969782, 2130969784, 2130969785, 2130969860, 2130969861, 2130969920, 2130969981, 2130969983, 2130969984, 2130969985, 2130969987, 2130969988, 2130969989, 2130969990, 2130970002, 2130970003, 2130970070, 2130970071, 2130970073, 2130970074, 2130970118, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142};
        /**
         * Single entry, so only index 0 is valid, as for setHideOnContentScrollEnabled, read and
         * createFullyDrawnExecutor.
         */
        public static final int[] performMenuItemShortcut = {2130968673};
        /**
         * Four entries: one below 16843017 followed by 2130968819 to 2130968821.
         */
        public static final int[] findViewById = {16843016, 2130968819, 2130968820, 2130968821};
        /**
         * Four entries; 16843015 sits one below the first entry of findViewById.
         */
        public static final int[] getSupportParentActivityIntent = {16843015, 2130968779, 2130968789, 2130968790};
        /**
         * Eight entries, none below 2130968688, so it holds no value from the lower range used by
         * most arrays here.
         */
        public static final int[] invalidateOptionsMenu = {2130968688, 2130968689, 2130968733, 2130968892, 2130969119, 2130969264, 2130969859, 2130970025};
        /**
         * Nine entries: five from 16842927 to 16843048, then 2130969097, 2130969105, 2130969575
         * and 2130969834. 2130969097 also sits in the IconCompatParcelizer array.
         */
        public static final int[] onPostResume = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969097, 2130969105, 2130969575, 2130969834};
        public static final int[] onSupportActionModeStarted = {16842931, 16842996, 16842997, 16843137};
        public static final int[] startSupportActionMode = {16843436, 16843437};
        /**
         * Six entries; the first five also appear in dismiss, but the last, 16843232, does not,
         * since dismiss jumps from 16843231 to 16843233.
         */
        public static final int[] setSupportProgressBarIndeterminateVisibility = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 entries with indices 0 to 22: thirteen from 16842754 to 16843375, then ten from
         * 2130968634 to 2130970076.
         */
        public static final int[] dismiss = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968634, 2130968654, 2130968656, 2130968675, 2130969018, 2130969298, 2130969299, 2130969659, 2130969829, 2130970076};
        /**
         * Nine entries; the first, 16842926, is also index 1 of styleableAttrs.
         */
        public static final int[] setCustomView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969732, 2130969898};
        /**
         * Three entries; 16843126 also appears in setCompoundDrawables.
         */
        public static final int[] setHasNonEmbeddedTabs = {16843126, 16843465, 2130969673};
        public static final int[] setHideOnContentScrollEnabled = {2130969884};
        public static final int[] setLogo = {2130969675, 2130969682};
        /**
         * 29 entries: seven below 16843365, followed by 22 from 2130968679 up to 2130970124.
         * 2130968711 also appears in getSupportCompoundDrawablesTintList.
         */
        public static final int[] setWindowCallback = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968679, 2130968680, 2130968694, 2130968701, 2130968711, 2130968873, 2130969008, 2130969078, 2130969266, 2130969271, 2130969279, 2130969300, 2130969369, 2130969740, 2130969741, 2130969774, 2130969775, 2130969776, 2130969903, 2130969912, 2130970111, 2130970124};
        public static final int[] setCompoundDrawables = {16842930, 16843126, 16843131, 16843362, 2130969716};
        /**
         * Fourteen entries: three small ones from 16843044 to 16843074, then eleven from
         * 2130969840 to 2130970094.
         */
        public static final int[] setSupportCompoundDrawablesTintMode = {16843044, 16843045, 16843074, 2130969840, 2130969866, 2130969916, 2130969917, 2130969921, 2130970036, 2130970037, 2130970038, 2130970081, 2130970093, 2130970094};
        /**
         * Sixteen entries; twelve from 16842901 to 16844165 come before the four shared with
         * removeOnConfigurationChangedListener.
         */
        public static final int[] setImageBitmap = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969248, 2130969257, 2130969958, 2130970014};
        /**
         * 30 entries with valid indices 0 to 29, the longest array after styleableAttrs.
         */
        public static final int[] setDropDownHorizontalOffset = {16842927, 16843072, 2130968780, 2130968881, 2130968882, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969481, 2130969483, 2130969565, 2130969576, 2130969641, 2130969642, 2130969716, 2130969904, 2130969906, 2130969907, 2130970053, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970064, 2130970065};
        /**
         * Five entries; the first, 16842752, is the smallest value in any array of this class.
         */
        public static final int[] getSupportBackgroundTintList = {16842752, 16842970, 2130969677, 2130969680, 2130970024};
        /**
         * Three entries; 2130968711 is shared with setWindowCallback.
         */
        public static final int[] getSupportCompoundDrawablesTintList = {16842964, 2130968711, 2130968712};
        /**
         * Three entries from 16842960 to 16842995; 16842960 also appears in
         * setSupportProgressBarIndeterminateVisibility and dismiss.
         */
        public static final int[] isEmojiCompatEnabled = {16842960, 16842994, 16842995};
    }
}
