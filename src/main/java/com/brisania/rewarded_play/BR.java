/*
 * Fixed int ids that binding classes compare in setVariable: FragmentBirthYearSelectorBindingImpl
 * accepts only BR.fragment and returns false for any other id, while
 * FragmentProfileInfoBindingImpl and OnboardingStep3BindingImpl accept none. Ids rise strictly
 * from 0 to 204, with gaps. Every name has its own number, so near names such as visible and
 * isVisible, or empty and isEmpty, are different keys, and a binding answers only to the exact
 * one.
 */
package com.brisania.rewarded_play;

/**
 * The property ids of the app's bindings, as the data-binding compiler generates them: each binding
 * registers its variables and observable properties by these numbers (setVariable, notifyPropertyChanged).
 * Each id is named by the variable that most bindings register under it; ids that bindings register only
 * under a name another id holds stay unnamed here.
 */
public class BR {
    /**
     * Id 0 is the one androidx data binding reserves for all properties at once.
     * BaseObservable.notifyChange reports it, and a listener that receives it must refresh every
     * property, so no variable or property may be numbered 0.
     */
    public static final int _all = 0;

    /**
     * count is a variable name like any other here, not the number of ids or of bindings.
     */
    public static final int count = 1;

    public static final int activity = 2;

    public static final int viewModel = 4;

    public static final int error = 5;

    public static final int onboardingFragment = 7;

    public static final int reviewFragment = 8;

    public static final int pointsCalculator = 9;

    public static final int detailsPrefsOnChangeListener = 10;

    public static final int jwtLine2 = 11;

    /**
     * jwtLine2 is 11 while jwtLine1 is 195: numbers follow no pairing of names, so one id of a
     * pair says nothing about the other.
     */
    public static final int iconTint = 13;

    public static final int imageUrl = 14;

    public static final int result = 16;

    public static final int subtitle = 18;

    public static final int buttonClickHandler = 19;

    public static final int active = 21;

    public static final int description = 22;

    public static final int detailsPrefsKey = 23;

    public static final int detailsPrefsValue = 24;

    public static final int errorListener = 25;

    public static final int listener = 26;

    public static final int campaign = 27;

    public static final int jwtErrorLine = 29;

    public static final int clickHandler = 30;

    public static final int model = 31;

    public static final int color = 34;

    public static final int label = 39;

    public static final int email = 42;

    public static final int contentVisible = 46;

    public static final int deviceInfo = 48;

    public static final int showLabel = 51;

    public static final int showBackButton = 52;

    public static final int buttonText = 53;

    public static final int closeText = 55;

    public static final int actionHandler = 56;

    /**
     * FragmentBirthYearSelectorBindingImpl.setVariable casts whatever arrives under this id to
     * BirthYearSelectorFragment, so passing another type under 58 fails there with
     * ClassCastException.
     */
    public static final int fragment = 58;

    public static final int secondaryImageUrl = 59;

    /**
     * visible (61), isVisible (120) and shown (125) are three separate ids; setting one never
     * updates a binding registered under another.
     */
    public static final int visible = 61;

    public static final int url = 67;

    public static final int optionKey = 68;

    public static final int descriptionText = 69;

    public static final int errorCount = 70;

    public static final int showSdkList = 72;

    public static final int dimmed = 73;

    public static final int flag = 76;

    public static final int clickListener = 81;

    public static final int primaryListener = 82;

    public static final int backgroundUrl = 85;

    public static final int presenter = 86;

    public static final int caption = 87;

    public static final int headerText = 88;

    public static final int message = 90;

    public static final int labelText = 92;

    public static final int offerItem = 94;

    public static final int offerListener = 96;

    public static final int itemId = 100;

    public static final int summary = 102;

    public static final int title = 103;

    public static final int position = 104;

    public static final int progress = 105;

    public static final int lazy = 108;

    public static final int switchItem = 109;

    public static final int captionText = 110;

    public static final int animation = 111;

    public static final int detailsPrefsTitle = 112;

    public static final int footer = 114;

    public static final int highlighted = 116;

    public static final int primaryIconRes = 117;

    public static final int loading = 119;

    public static final int isVisible = 120;

    public static final int actionVisible = 121;

    public static final int checked = 123;

    public static final int shown = 125;

    public static final int oldValue = 126;

    public static final int badgeVisible = 129;

    public static final int showBadge = 131;

    public static final int selected = 133;

    public static final int showStatus = 135;

    public static final int detailVisible = 136;

    /**
     * isEmpty (137) and empty (167) are distinct ids, and so are enabled (143) and enabledFlag
     * (170); a binding that registers one of a pair does not hear the other.
     */
    public static final int isEmpty = 137;

    public static final int showClose = 138;

    public static final int showDoneButton = 139;

    public static final int primaryEnabled = 141;

    public static final int enabled = 143;

    public static final int showTitle = 144;

    public static final int showImage = 145;

    public static final int installVisible = 146;

    public static final int carouselVisible = 147;

    public static final int showPlaceholder = 148;

    public static final int stepVisible = 150;

    public static final int listVisible = 151;

    public static final int showMessage = 154;

    public static final int favorite = 156;

    public static final int titleVisible = 157;

    public static final int shadeVisible = 158;

    public static final int showOverlay = 159;

    public static final int bodyVisible = 160;

    public static final int hidden = 162;

    public static final int extraVisible = 163;

    public static final int showBottomLabel = 164;

    public static final int headerVisible = 165;

    public static final int empty = 167;

    public static final int showContent = 168;

    public static final int enabledFlag = 170;

    public static final int usageVisible = 171;

    public static final int detailsPrefsDisabled = 172;

    public static final int detailsVisible = 173;

    public static final int statusVisible = 175;

    public static final int detail = 177;

    public static final int note = 178;

    public static final int thumbnailUrl = 179;

    public static final int rewardName = 184;

    public static final int bodyText = 186;

    public static final int secondaryText = 187;

    public static final int thirdText = 192;

    public static final int text = 193;

    public static final int titleTextColor = 194;

    public static final int jwtLine1 = 195;

    public static final int blameMessage = 199;

    public static final int info = 200;

    public static final int bodyTextData = 203;

    public static final int rewardsCallback = 204;
}
