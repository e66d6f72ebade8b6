/*
 * Hosts a survey page in a WebView under a toolbar layout built in code, and connects that page to
 * Google sign in, the in-app review flow and the ElviTo singleton. Before any UI is built,
 * onCreate runs two reflective stages whose class, field and method names are produced at run time
 * by decodeString and decodeName. Each stage either reuses a result array held in a static field,
 * when a stored stamp passes a comparison against a counter, or recomputes the array and stores it
 * with a fresh stamp; in the second stage a mismatch between the result's first two ints throws.
 * After that, setOrientationPermission, initUI and setContentView run in that order, because
 * initUI attaches the web view to the placeholder that generateSurveyLayout has just created. The
 * home button, back button and page-load callbacks each parse the current URL and call
 * closeRewardCenter when the page is on one of the survey hosts, and most methods also advance the
 * shared static counters flowState and flowStep modulo 128.
 */
package elvito.com.elvito;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewException;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import o.ActiveAnnouncementTileFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import o.childSerializers;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.tasks.Task;

/**
 * A activity that encapsulates how we access the survey list
 */
public class RewardCenterActivity extends  AppCompatActivity {

    // Tables and state used to decode the names looked up by reflection
    private static final byte[] shortNameBytes = {};
    private static final int shortNameBase;
    /**
     * Step counter that decodeString updates on entry and on each loop pass, always as (decodeStep
     * + constant) % 128, so it stays within 0 to 127.
     */
    private static int decodeState;
    /**
     * Partner counter of decodeState; each one is recomputed from the other in turn and never goes
     * above 127.
     */
    private static int decodeStep;
    /**
     * Byte source read by decodeName, which subtracts successive entries from a running value;
     * onCreate also indexes it directly (entries 11, 12, 13, 17 and 30) to derive the keys it
     * passes to decodeName.
     */
    private static final byte[] encodedBytes;
    /**
     * Used only through masks and shifts, (nameKey & 0x3e), (nameKey >>> 2) and (nameKey & 0x3b),
     * to form decodeName arguments; for the value set below, 95 & 0x3e is 30 and 95 >>> 2 is 23.
     */
    private static final int nameKey;
    /**
     * Shared counter that nearly every instance method advances as (flowStep + constant) % 128 and
     * reads back as parity; together with flowStep it is the only static state touched outside the
     * decoders.
     */
    private static int flowState;
    /**
     * Partner of flowState; each update sets one counter from the other, so both stay in 0 to 127
     * no matter how many lifecycle calls occur.
     */
    private static int flowStep;
    /**
     * Lookup table indexed by decodeString; when it is non-null, every entry is first mapped
     * through a reflected method and the mapped copy is used, while this field itself is left as
     * it is.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int method in decodeString; the int it returns is subtracted from
     * every decoded character.
     */
    private static int seed;
    /**
     * Checked by decodeString only when useByteArray is false; it then selects the char array
     * input over the int array input.
     */
    private static boolean useCharArray;
    /**
     * Checked first by decodeString; while it is true the byteArray argument is the input, and the
     * other two arrays are never read.
     */
    private static boolean useByteArray;

    /**
     * Built in onCreate only after both reflective stages succeed; WebAppInterface.login reads it
     * when the page asks for a sign in.
     */
    protected GoogleSignInClient mGoogleSignInClient;
    /**
     * Created once by initUI and reused across configuration changes, so page state survives a
     * rebuild of the layout; closeRewardCenter destroys it.
     */
    protected SurveyWebView      _webView;
    /**
     * Full-size overlay with a centered spinner: shown when a page starts loading and hidden by
     * SurveyWebChromeClient once progress reaches 100.
     */
    protected RelativeLayout     _progressIndicatorView;
    /**
     * Replaced each time generateSurveyLayout runs; initUI adds the web view to whichever
     * placeholder this field holds at that moment.
     */
    protected FrameLayout        _webViewPlaceholder;
    /**
     * Survey URL taken from ElviTo in onCreate; used for the first load, by goHome, by the error
     * dialog's retry button and as the fallback when the current URL cannot be parsed.
     */
    protected String             _baseUrl;
    /**
     * Loaded when home is pressed on a page outside the survey hosts; it carries the app user id
     * as its id query parameter.
     */
    protected String _homeButtonURL;
    /**
     * Log tag for the sign-in and rating messages.
     */
    private final String TAG = "SurveySDK";
    /**
     * Seed for generateViewId, which post-increments it, so ids are handed out upward from 1000000
     * in creation order.
     */
    private int currentId = 1000000;

    static {
        shortNameBase = 179;
        decodeState = 0;
        decodeStep = 1;
        encodedBytes = new byte[]{};
        nameKey = 95;
        flowState = 0;
        flowStep = 1;
        charTable = new char[]{};
        seed = -1456903431;
        useCharArray = true;
        useByteArray = true;
    }

    /**
     * The custom WebView we use to present our surveys
     */
    class SurveyWebView extends WebView {
        /**
         * Plain pass-through constructor; the subclass adds no state, so it accepts the same
         * Context as a WebView.
         */
        public SurveyWebView(Context context) {
            super(context);
        }

        /**
         * Only delegates to WebView.goBack, so history navigation from onBackPressed behaves
         * exactly like the base class.
         */
        @Override
        public void goBack() {
            super.goBack();
        }
    }

    /**
     * Runs the verification checks, sets up Google sign in and builds the survey UI
     *
     * @param savedInstanceState The previous state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked throwables raised by reflection or
        // rethrown from failure can leave through rethrow without a throws clause.
        try {
            int ignored = 2 % 2;
            super.onCreate(savedInstanceState);

            // The ID token requested here is what handleSignInResult later hands to the page
            // through googleResult.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken("")
                    .build();
            // Holds the throwable caught from a reflective invoke; the code after the checkFailed
            // block unwraps and rethrows it.
            Throwable failure;
            // Label layout: breaking checkFailed jumps to failure handling, breaking haveResult
            // skips the recompute code with a cached result, and breaking recompute falls into the
            // code that recomputes and stores a new result.
            checkFailed: {
                byte[] nameBytes;
                byte nameByte;
                Object[] checkResult;
                haveResult: {
                    recompute: {
                        // a cached result is reused while its stamp is still fresh
                        try {
                            // Terms such as getWindowTouchSlop() >> 8 and getTouchSlop() >> 8 are
                            // 0 whenever the slop is below 256, so the literal arguments 664, 22
                            // and 9115 pass through unchanged.
                            Class guardClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(664
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    22 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (9115 - (android.os.Process.myPid() >> 22)));
                            // nameBytes is reused for the rest of onCreate; its entries 17, 30,
                            // 12, 13 and 11 feed every decodeName call below.
                            nameBytes = encodedBytes;
                            byte fieldKey = (byte) (nameBytes[17] - 1);
                            nameByte = (byte) 32;
                            Object[] fieldName = new Object[1];
                            // Produces the name of the static long field holding the first stage's
                            // stamp; the same key pair is rebuilt at the write-back further down
                            // so that both read and write target one field.
                            decodeName(fieldKey, (byte) (fieldKey | 0x18), nameByte, fieldName);
                            long stamp = guardClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 marks that no result is stored yet, so the cached path
                            // is skipped and the result is recomputed.
                            if (stamp == -1L) {
                                break recompute;
                            }
                            int classKey = Color.blue(0) + 127;
                            byte[] classNameBytes = {};
                            Object[] className = new Object[1];
                            // Key 127, computed as Color.blue(0) + 127, names the class whose
                            // static no-argument method returns the long counter the stamp is
                            // compared against.
                            decodeString(classKey, null, null, classNameBytes, className);
                            Class<?> counterClass = Class.forName((String) className[0]);
                            int methodKey = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte[] methodNameBytes = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, null, null, methodNameBytes, methodName);
                            // The stored result is reused only while stamp + 4611686018427387873
                            // is not less than the current counter; once the counter passes that
                            // limit, the code recomputes.
                            if (stamp + 4611686018427387873L < (Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break recompute;
                            }
                        } catch (Exception e) {
                            // Any reflective failure while reading the stamp or counter becomes a
                            // bare RuntimeException, and the original exception is not attached.
                            throw new RuntimeException();
                        }
                        // indexOf on two empty strings returns 0, so this key is 664, the same
                        // class argument as the stamp lookup above.
                        int classKey = TextUtils.indexOf("", "", 0, 0) + 664;
                        // A packed child position always has its top bit set, so this value is
                        // negative and the second argument below works out to -1 + 23 = 22.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class guardClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23,
                                (char) (Color.rgb(0, 0, 0) + 16786331));
                        byte resultKey = (byte) nameBytes[30];
                        byte resultKeyLow = (byte) (resultKey - 3);
                        Object[] resultFieldName = new Object[1];
                        // Entry 30 and that entry minus 3 select the static field that holds the
                        // stored result array; the write-back after recomputing uses the same
                        // pair.
                        decodeName(resultKey, resultKeyLow, (byte) resultKeyLow, resultFieldName);
                        Object cached = guardClass.getField((String) resultFieldName[0]).get(null);
                        try {
                            Object[] codeArgs = new Object[2];
                            codeArgs[1] = 0;
                            codeArgs[0] = -1147769380;
                            // createFullyDrawnExecutor is used as a map from int keys to Method
                            // objects, so each reflective lookup runs once and later calls reuse
                            // the cached Method.
                            Object codeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-276236385);
                            if (codeMethod == null) {
                                Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(TextUtils.lastIndexOf("",
                                        '0') + 665, Color.blue(0) + 22,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9115));
                                int maskedKey = nameKey;
                                byte methodByte = (byte) (nameBytes[12] + 1);
                                Object[] methodName = new Object[1];
                                decodeName((byte) (maskedKey & 0x3e), (byte) (maskedKey >>> 2), methodByte, methodName);
                                // The looked-up method takes two ints; it is invoked with
                                // -1147769380 and 0, and its int result is handed to the read
                                // method next.
                                codeMethod = lookupClass.getMethod((String) methodName[0], int.class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-276236385, codeMethod);
                            }
                            int code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = code;
                            readArgs[0] = cached;
                            Object readMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1578158481);
                            if (readMethod == null) {
                                // TextUtils.getTrimmedLength("") is 0 and both shifted values are
                                // 0 for normal system values, giving class arguments 2347 and 27.
                                readMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(2347
                                        - TextUtils.getTrimmedLength(""), 27 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1578158481, readMethod);
                            }
                            // The read method turns the stored object and the code into the result
                            // array; breaking haveResult then skips the recompute path entirely.
                            checkResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            break haveResult;
                        } catch (Throwable caught) {
                            // Throwables from invoke arrive wrapped as InvocationTargetException;
                            // the handler at the end of onCreate unwraps them through getCause.
                            failure = caught;
                            break checkFailed;
                        }
                    }
                    // Recompute path: the activity's base context can be null at this point, and
                    // if so a context is obtained from a reflected static method instead.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int classKey = KeyEvent.normalizeMetaState(0) + 127;
                        byte[] classNameBytes = {};
                        Object[] className = new Object[1];
                        decodeString(classKey, null, null, classNameBytes, className);
                        Class<?> contextSourceClass = Class.forName((String) className[0]);
                        // substring(0, 17).length() is always 17 when it returns, so the key is 17
                        // + 110 = 127; a resource string shorter than 17 chars makes substring
                        // throw instead.
                        int methodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(com.brisania.rewarded_play.R.string.articles_list_fragment_no_articles_found)
                                .substring(0, 17).length() + 110;
                        byte[] methodNameBytes = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, null, null, methodNameBytes, methodName);
                        baseContext = (Context) contextSourceClass.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // The application context is passed on, so the verify call never holds a
                        // reference to this activity through its context argument.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Unlike the other keys, this one depends on the resource text: the code point
                    // at index 1 of that string, plus 7.
                    int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.bottomsheet_action_expand_halfway).substring(0, 14).codePointAt(1) + 7;
                    byte[] classNameBytes = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, null, null, classNameBytes, className);
                    Class<?> idSourceClass = Class.forName((String) className[0]);
                    // lastIndexOf on an empty string returns -1, so the key is 126 + 1 = 127.
                    int methodKey = 126 - TextUtils.lastIndexOf("", '0');
                    byte[] methodNameBytes = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, null, null, methodNameBytes, methodName);
                    // The reflected method takes an Object and is invoked with this activity; its
                    // int result is the third verify argument.
                    int instanceCode = (Integer) idSourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                    String[] checkedPaths = {"assets/config.json"};
                    try {
                        // Argument order is context, path list, instanceCode, constant; the
                        // constant is the same -1147769380 that the cached path passes to its code
                        // method.
                        Object[] verifyArgs = new Object[4];
                        verifyArgs[3] = -1147769380;
                        verifyArgs[2] = instanceCode;
                        verifyArgs[1] = checkedPaths;
                        verifyArgs[0] = baseContext;
                        Object verifyMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1424053974);
                        if (verifyMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(665
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 22,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 9115));
                            byte verifyKey = (byte) -nameBytes[13];
                            byte verifyKeyMask = (byte) (nameKey & 0x3b);
                            byte verifyKeyEnd = (byte) nameBytes[11];
                            Object[] verifyName = new Object[1];
                            decodeName(verifyKey, verifyKeyMask, verifyKeyEnd, verifyName);
                            // The four parameter types must match the verifyArgs array exactly, or
                            // getMethod throws NoSuchMethodException, which lands in the catch
                            // below.
                            verifyMethod = lookupClass.getMethod((String) verifyName[0], Context.class, String[].class, int.class, int.class);
                            ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1424053974, verifyMethod);
                        }
                        checkResult = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break checkFailed;
                    }
                    // The new result and a new stamp are written back only when a context was
                    // available; with no context the result is used once and is not stored.
                    if (baseContext != null) {
                        Class resultClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer((ViewConfiguration.getTouchSlop()
                                >> 8) + 664, (ViewConfiguration.getFadingEdgeLength() >> 16) + 22,
                                (char) (9115 - TextUtils.indexOf("", "", 0, 0)));
                        byte resultKey = (byte) nameBytes[30];
                        byte resultKeyLow = (byte) (resultKey - 3);
                        Object[] resultFieldName = new Object[1];
                        decodeName(resultKey, resultKeyLow, (byte) resultKeyLow, resultFieldName);
                        // Writes into the same static field the cached path reads, so the next
                        // onCreate can reuse this result while its stamp is still fresh.
                        resultClass.getField((String) resultFieldName[0]).set(null, checkResult);
                        long counterValue;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // As above, the packed child position is negative, so the key is -1 +
                            // 128 = 127.
                            int counterClassKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                            byte[] counterClassBytes = {};
                            Object[] counterClassName = new Object[1];
                            decodeString(counterClassKey, null, null, counterClassBytes, counterClassName);
                            Class<?> counterClass = Class.forName((String) counterClassName[0]);
                            // The key is the code point at index 9 of the package name plus 22; a
                            // package name of 9 characters or fewer makes codePointAt throw.
                            int counterMethodKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(9) + 22;
                            byte[] counterMethodBytes = {};
                            Object[] counterMethodName = new Object[1];
                            decodeString(counterMethodKey, null, null, counterMethodBytes, counterMethodName);
                            counterValue = (Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The stamp is the counter's current value, so a later launch reuses this
                        // result until the counter moves more than the large constant above past
                        // it.
                        Long stamp = counterValue;
                        int stampClassKey = 664 - (KeyEvent.getMaxKeyCode() >> 16);
                        int stampClassLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                        // uptimeMillis is positive on a running device, so the char argument is
                        // 9116 - 1 = 9115, matching the other lookups of this class.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stampClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(stampClassKey, stampClassLength,
                                (char) (9116 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte stampKey = (byte) (nameBytes[17] - 1);
                        Object[] stampFieldName = new Object[1];
                        decodeName(stampKey, (byte) (stampKey | 0x18), nameByte, stampFieldName);
                        stampClass.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                }
                // checkResult holds int arrays at indexes 0 and 1 and a String at index 2; the
                // first stage compares the first int of each array.
                int expected = ((int[]) checkResult[1])[0];
                if (((int[]) checkResult[0])[0] != expected) {
                    new ArrayList<>().add((String) checkResult[2]);
                }

                // Build a GoogleSignInClient with the options specified by gso.
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

                // Must run before initUI, since it creates _webViewPlaceholder and
                // _progressIndicatorView, both of which initUI dereferences.
                RelativeLayout mainLayout = generateSurveyLayout();

                // Set before initUI, which loads _baseUrl into a newly created web view.
                _baseUrl = ElviTo.getInstance().getSurveyUrl();
                _homeButtonURL = "https://surveys.example/sdk/v1/appuser_abandoned_campaign?id=" + ElviTo.getInstance().getAppuserId();
                // Second stage: the same reuse-or-recompute pattern as the first, but with class
                // arguments near 590, 19 and 62754, the constant -1071137323 and a verify method
                // that takes one more int.
                secondCheckBroken: {
                    long secondStamp;
                    Exception error;
                    try {
                        Class stampClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(590
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                19 - (android.os.Process.myPid() >> 22),
                                (char) (TextUtils.lastIndexOf("", '0') + 62755));
                        byte stampKey = (byte) (nameBytes[17] - 1);
                        Object[] stampFieldName = new Object[1];
                        decodeName(stampKey, (byte) (stampKey | 0x18), nameByte, stampFieldName);
                        secondStamp = stampClass.getField((String) stampFieldName[0]).getLong(null);
                    } catch (Exception caughtError) {
                        error = caughtError;
                        break secondCheckBroken;
                    }
                    Object[] secondResult;
                    secondResultReady: {
                        // As in the first stage, -1 means nothing is stored, so the code goes
                        // straight to recomputing.
                        if (secondStamp != -1L) {
                            int step = flowStep + 59;
                            flowState = step % 128;
                            int parity = step % 2;
                            // The stored second result stays valid while this limit is at least
                            // the counter value read next.
                            long stampLimit = secondStamp + 4611686018427387798L;
                            long counterValue;
                            try {
                                // substring(0, 15).length() is 15, so the key is 15 + 112 = 127,
                                // the same class key used for the counter in the first stage.
                                int counterClassKey = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.request_menu_button_label_add_attachments)
                                        .substring(0, 15).length() + 112;
                                byte[] counterClassBytes = {};
                                Object[] counterClassName = new Object[1];
                                decodeString(counterClassKey, null, null, counterClassBytes, counterClassName);
                                Class<?> counterClass = Class.forName((String) counterClassName[0]);
                                int counterMethodKey = 127 - (android.os.Process.myPid() >> 22);
                                byte[] counterMethodBytes = {};
                                Object[] counterMethodName = new Object[1];
                                decodeString(counterMethodKey, null, null, counterMethodBytes, counterMethodName);
                                counterValue = (Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null);
                            } catch (Exception caughtError) {
                                error = caughtError;
                                break secondCheckBroken;
                            }
                            // Reuse path: reached only while the counter has not passed the limit.
                            if (stampLimit >= counterValue) {
                                int innerStep = flowState + 65;
                                flowStep = innerStep % 128;
                                int innerParity = innerStep % 2;
                                Class guardClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(590
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (Color.alpha(0) + 62754));
                                int maskedKey = nameKey;
                                byte resultKey = (byte) (nameBytes[12] + 1);
                                Object[] resultFieldName = new Object[1];
                                decodeName((byte) (maskedKey & 0x3e), (byte) (maskedKey >>> 2), resultKey, resultFieldName);
                                Object cached = guardClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    Object[] codeArgs = new Object[2];
                                    codeArgs[1] = 0;
                                    // The same constant is the last verify argument on the
                                    // recompute path, so both paths feed the same value to the
                                    // helper methods.
                                    codeArgs[0] = -1071137323;
                                    Object codeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1110263225);
                                    if (codeMethod == null) {
                                        Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(Gravity.getAbsoluteGravity(0,
                                                0) + 590, 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (62754 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                        byte methodKey = (byte) nameBytes[30];
                                        byte methodKeyLow = (byte) (methodKey - 3);
                                        Object[] methodName = new Object[1];
                                        decodeName(methodKey, methodKeyLow, (byte) methodKeyLow, methodName);
                                        codeMethod = lookupClass.getMethod((String) methodName[0], int.class, int.class);
                                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1110263225, codeMethod);
                                    }
                                    int code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                                    Object[] writeArgs = new Object[2];
                                    writeArgs[1] = code;
                                    writeArgs[0] = cached;
                                    Object writeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(1691558156);
                                    if (writeMethod == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        // complexToFloat(0) is 0, getPackedPositionForGroup(0) is
                                        // 0 and indexOf on an empty string is -1, so the arguments
                                        // are 2312, 35 and char 0.
                                        writeMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer((complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2312,
                                                35 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                                .getMethod("write", Object[].class, int.class);
                                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(1691558156, writeMethod);
                                    }
                                    // The write method's returned array becomes secondResult;
                                    // breaking secondResultReady skips recomputation and goes to
                                    // the comparison.
                                    secondResult = (Object[]) ((Method) writeMethod).invoke(null, writeArgs);
                                    break secondResultReady;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break checkFailed;
                                }
                            }
                        }
                        // Recompute path for the second stage; the context fallback mirrors the
                        // first stage, but the decode keys come from package-name characters.
                        Context baseContext = getBaseContext();
                        if (baseContext == null) {
                            int step = flowState + 121;
                            flowStep = step % 128;
                            int parity = step % 2;
                            int classKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(15) + 8;
                            byte[] classNameBytes = {};
                            Object[] className = new Object[1];
                            decodeString(classKey, null, null, classNameBytes, className);
                            Class<?> contextSourceClass = Class.forName((String) className[0]);
                            int methodKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(13) + 13;
                            byte[] methodNameBytes = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, null, null, methodNameBytes, methodName);
                            baseContext = (Context) contextSourceClass.getMethod((String) methodName[0]).invoke(null, null);
                            int exitStep = flowState + 79;
                            flowStep = exitStep % 128;
                            if (exitStep % 2 == 0) {
                                int quotient = 4 / 5;
                            }
                        }
                        // The application context is used here as well, so the verify method
                        // receives no activity reference.
                        if (baseContext != null) {
                            baseContext = baseContext.getApplicationContext();
                        }
                        int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(3) + 81;
                        byte[] classNameBytes = {};
                        Object[] className = new Object[1];
                        decodeString(classKey, null, null, classNameBytes, className);
                        Class<?> idSourceClass = Class.forName((String) className[0]);
                        // The key is the package name's length plus 101, so it changes with the
                        // package name.
                        int methodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().length() + 101;
                        byte[] methodNameBytes = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, null, null, methodNameBytes, methodName);
                        int instanceCode = (Integer) idSourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        // The single path checked in this stage is itself decoded, keyed by the
                        // code point at index 7 of a resource string's first 13 characters, plus
                        // 26.
                        int pathKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(com.brisania.rewarded_play.R.string.mtrl_picker_end_date_description)
                                .substring(0, 13).codePointAt(7) + 26;
                        byte[] pathBytes = {};
                        String[] checkedPaths = new String[1];
                        Object[] pathName = new Object[1];
                        decodeString(pathKey, null, null, pathBytes, pathName);
                        checkedPaths[0] = (String) pathName[0];
                        try {
                            // Five arguments in the order context, path list, instanceCode, 1,
                            // constant; the fifth parameter type in the getMethod call below must
                            // stay in step with this array.
                            Object[] verifyArgs = new Object[5];
                            verifyArgs[4] = -1071137323;
                            verifyArgs[3] = 1;
                            verifyArgs[2] = instanceCode;
                            verifyArgs[1] = checkedPaths;
                            verifyArgs[0] = baseContext;
                            Object verifyMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-2026926716);
                            if (verifyMethod == null) {
                                Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(590
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (62754 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                byte verifyKey = (byte) (nameBytes[17] - 1);
                                Object[] verifyName = new Object[1];
                                decodeName(verifyKey, (byte) (verifyKey | 0x18), nameByte, verifyName);
                                verifyMethod = lookupClass.getMethod((String) verifyName[0], Context.class, String[].class, int.class, int.class,
                                        int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-2026926716, verifyMethod);
                            }
                            secondResult = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break checkFailed;
                        }
                        int reportedCount = ((int[]) secondResult[1])[0];
                        int actualCount = ((int[]) secondResult[0])[0];
                        // As in the first stage, the second result and its stamp are stored only
                        // when a context exists.
                        if (baseContext != null) {
                            Class resultClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(590
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    View.combineMeasuredStates(0, 0) + 19,
                                    (char) (62754 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            int maskedKey = nameKey;
                            byte resultKey = (byte) (nameBytes[12] + 1);
                            Object[] resultFieldName = new Object[1];
                            decodeName((byte) (maskedKey & 0x3e), (byte) (maskedKey >>> 2), resultKey, resultFieldName);
                            // The field name comes from the nameKey masks and entry 12, the same
                            // field the reuse path reads.
                            resultClass.getField((String) resultFieldName[0]).set(null, secondResult);
                            long refreshedCounter;
                            try {
                                int counterClassKey = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(5) + 25;
                                byte[] counterClassBytes = {};
                                Object[] counterClassName = new Object[1];
                                decodeString(counterClassKey, null, null, counterClassBytes, counterClassName);
                                Class<?> counterClass = Class.forName((String) counterClassName[0]);
                                int counterMethodKey = 127 - TextUtils.getCapsMode("", 0, 0);
                                byte[] counterMethodBytes = {};
                                Object[] counterMethodName = new Object[1];
                                decodeString(counterMethodKey, null, null, counterMethodBytes, counterMethodName);
                                refreshedCounter = (Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null);
                            } catch (Exception caughtError) {
                                throw new RuntimeException();
                            }
                            // Refreshing the stamp here restarts the validity window for the
                            // stored second result.
                            Long refreshedStamp = refreshedCounter;
                            Class stampClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(590
                                    - View.resolveSizeAndState(0, 0, 0), Color.argb(0, 0, 0, 0) + 19,
                                    (char) (62753 - android.os.Process.getGidForName("")));
                            byte stampKey = (byte) (nameBytes[17] - 1);
                            Object[] stampFieldName = new Object[1];
                            decodeName(stampKey, (byte) (stampKey | 0x18), nameByte, stampFieldName);
                            stampClass.getField((String) stampFieldName[0]).set(null, refreshedStamp);
                            int finalStep = flowState + 15;
                            flowStep = finalStep % 128;
                            int finalParity = finalStep % 2;
                        }
                    }
                    // Unlike the first stage, a mismatch here throws a RuntimeException whose
                    // message is the actual code, so onCreate ends and the UI is never built.
                    int expectedCode = ((int[]) secondResult[1])[0];
                    int actualCode = ((int[]) secondResult[0])[0];
                    if (actualCode != expectedCode) {
                        throw new RuntimeException(String.valueOf(actualCode));
                    }
                    // The parity of this step picks which element of the int array at
                    // secondResult[2] is reported: index 1 when odd, index 0 when even.
                    int branchStep = flowStep + 11;
                    flowState = branchStep % 128;
                    if (branchStep % 2 != 0) {
                        int reportIndex = ((int[]) secondResult[2])[1];
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 0;
                            reportArgs[0] = reportIndex;
                            Object codeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1110263225);
                            if (codeMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // elapsedRealtimeNanos is positive on a running device, so the
                                // class argument is 591 - 1 = 590.
                                int classKey = 591 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int classLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey, classLength,
                                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 62754));
                                byte methodKey = (byte) nameBytes[30];
                                byte methodKeyLow = (byte) (methodKey - 3);
                                Object[] methodName = new Object[1];
                                decodeName(methodKey, methodKeyLow, (byte) methodKeyLow, methodName);
                                codeMethod = lookupClass.getMethod((String) methodName[0], int.class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1110263225, codeMethod);
                            }
                            // The chosen int from secondResult[2] goes through the code method,
                            // and the write method then receives secondResult with that code; its
                            // return value is not used here.
                            int code = (Integer) ((Method) codeMethod).invoke(null, reportArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = code;
                            writeArgs[0] = secondResult;
                            Object writeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(1691558156);
                            if (writeMethod == null) {
                                // getCapsMode on an empty string with no requested modes is 0 and
                                // MeasureSpec.getSize(0) is 0, giving 2312 and 35; a positive CPU
                                // time makes the char 1 - 1 = 0.
                                int classKey = TextUtils.getCapsMode("", 0, 0) + 2312;
                                int classLength = 35 - View.MeasureSpec.getSize(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                writeMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey, classLength,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                        .getMethod("write", Object[].class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(1691558156, writeMethod);
                            }
                            ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break checkFailed;
                        }
                    } else {
                        int reportIndex = ((int[]) secondResult[2])[0];
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 0;
                            reportArgs[0] = reportIndex;
                            Object codeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1110263225);
                            if (codeMethod == null) {
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                                // the class argument is -16776626 + 16777216 = 590.
                                Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(-16776626
                                        - Color.rgb(0, 0, 0), View.getDefaultSize(0, 0) + 19,
                                        (char) (62754 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                byte methodKey = (byte) nameBytes[30];
                                byte methodKeyLow = (byte) (methodKey - 3);
                                Object[] methodName = new Object[1];
                                decodeName(methodKey, methodKeyLow, (byte) methodKeyLow, methodName);
                                codeMethod = lookupClass.getMethod((String) methodName[0], int.class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1110263225, codeMethod);
                            }
                            int code = (Integer) ((Method) codeMethod).invoke(null, reportArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = code;
                            writeArgs[0] = secondResult;
                            Object writeMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(1691558156);
                            if (writeMethod == null) {
                                // getMirror leaves '0' unchanged, so the key is 48 + 2264 = 2312;
                                // indexOf("", "") is 0, so the length is 35.
                                int classKey = AndroidCharacter.getMirror('0') + 2264;
                                int classLength = 35 - TextUtils.indexOf("", "");
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                writeMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey, classLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("write", Object[].class, int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(1691558156, writeMethod);
                            }
                            ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break checkFailed;
                        }
                    }
                    // UI setup happens only after both stages pass: orientation first, then initUI
                    // fills the placeholder, then the finished layout is shown.
                    setOrientationPermission();
                    initUI();
                    setContentView(mainLayout);
                    return;
                }
                // Reached only by breaking out of secondCheckBroken, so a failure reading the
                // second stamp or counter surfaces as a bare RuntimeException.
                throw new RuntimeException();
            }
            // Method.invoke wraps the called method's exception; rethrowing the cause passes the
            // original throwable up rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked or not, leave onCreate without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onStart() {
        int ignored = 2 % 2;
        int entryStep = flowStep + 83;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onStart();
        // The elviToActive preference is true while the activity is started and set back to false
        // in onStop.
        updateSharedPreferences(true);
        int exitStep = flowStep + 15;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onStop() {
        int ignored = 2 % 2;
        int entryStep = flowState + 37;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onStop();
        // Checked after super.onStop, so any earned content is announced before the active flag is
        // cleared.
        if (ElviTo.getInstance().getUnityEarnedContent() > 0) {
            // let the Unity side know about the earned content
            ElviTo.getInstance().unityAwardNotification();
        }
        updateSharedPreferences(false);
        int exitStep = flowStep + 87;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Writes the flag with apply, so the change lands in memory at once and reaches disk
     * asynchronously.
     */
    private void updateSharedPreferences(boolean monitor) {
        int ignored = 2 % 2;
        int entryStep = flowState + 109;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit().putBoolean("elviToActive", monitor).apply();

        int exitStep = flowStep + 123;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int ignored = 2 % 2;
        Drawable drawable;
        // The custom refresh icon is used only when both the override URL and the override
        // drawable are set; otherwise the built-in white icon is added below.
        if (ElviTo.getInstance().getOverrideRefreshButtonURL() != null) {
            int step = flowState + 125;
            flowStep = step % 128;
            int parity = step % 2;
            if (ElviTo.getInstance().getOverrideRefreshButton() != null) {
                // The override drawable must be a BitmapDrawable, or this cast throws
                // ClassCastException; the bitmap is scaled to 100 by 100 pixels.
                Bitmap bitmap = ((BitmapDrawable) ElviTo.getInstance().getOverrideRefreshButton()).getBitmap();
                drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 100, 100, true));

                menu.add(Menu.NONE, R.id.action_refresh, Menu.NONE, "Refresh").setIcon(drawable)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                // Item 0 is the refresh item only while it is the first item in the menu, which
                // holds because it is the only one added here.
                drawable = menu.getItem(0).getIcon();
                // mutate gives the icon its own state, so the color filter does not tint other
                // uses of the same drawable resource.
                drawable.mutate();

                // Color.parseColor throws IllegalArgumentException if the configured text color
                // cannot be parsed.
                drawable.setColorFilter(Color.parseColor(ElviTo.getInstance().getNavigationBarTextColor()), PorterDuff.Mode.SRC_ATOP);

                return true;
            }
        }

        // Default path, also taken when an override URL is set but its drawable is null.
        menu.add(Menu.NONE, R.id.action_refresh, Menu.NONE, "Refresh").setIcon(R.drawable.ic_action_refresh_white)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        int step = flowState + 111;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int remainder = 5 % 3;
        }
        drawable = menu.getItem(0).getIcon();

        drawable.mutate();

        drawable.setColorFilter(Color.parseColor(ElviTo.getInstance().getNavigationBarTextColor()), PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    /** Helper method to jump back home */
    public void goHome() {
        int ignored = 2 % 2;
        int entryStep = flowState + 29;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;
        // The overlay is shown before loading; SurveyWebChromeClient hides it again once progress
        // reaches 100 with a non-null URL.
        _progressIndicatorView.setVisibility(View.VISIBLE);
        _webView.loadUrl(_baseUrl);
        int exitStep = flowStep + 41;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /** When the person presses the "home" or "X" button, or the refresh button, on the action bar */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int ignored = 2 % 2;
        URL url = null;
        // Home has three cases: with app buttons disabled it reloads the survey URL, with a moment
        // survey open it closes, and otherwise the result depends on the current page's host.
        if (item.getItemId() == android.R.id.home) {

            if (ElviTo.getInstance().appButtonsDisabled()) {
                _webView.loadUrl(_baseUrl);
                int step = flowState + 107;
                flowStep = step % 128;
                int parity = step % 2;
            } else if (ElviTo.getInstance().momentSurveyOpen) {
                closeRewardCenter();
                return true;
            } else {
                try {
                    // new URL throws MalformedURLException for a null or unparseable address,
                    // leaving url null, and the reward center is then closed.
                    url = new URL(_webView.getUrl());
                } catch (MalformedURLException e) {
                    // handled below as an invalid url
                }

                if (url != null) {
                    int hostStep = flowState + 45;
                    flowStep = hostStep % 128;
                    int hostParity = hostStep % 2;
                    // On either survey host, home closes the reward center; on any other host it
                    // loads _homeButtonURL instead.
                    if (url.getHost().equals("surveys.example")) {
                        closeRewardCenter();
                        return true;
                    }
                    int stagingStep = flowStep + 57;
                    flowState = stagingStep % 128;
                    int stagingParity = stagingStep % 2;
                    if (url.getHost().equals("staging.surveys.example")) {
                        closeRewardCenter();
                        return true;
                    }
                    // if not on Survey Wall then go back to the Survey Wall
                    _webView.loadUrl(_homeButtonURL);
                } else {
                    // if not valid url just close the reward center.
                    closeRewardCenter();
                    int step = flowStep + 3;
                    flowState = step % 128;
                    int parity = step % 2;
                }
            }
            int exitStep = flowStep + 19;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
            // Every home case reports the item as handled, so the framework does no up-navigation
            // of its own.
            return true;
        }
        int step = flowStep + 47;
        flowState = step % 128;
        int parity = step % 2;
        if (item.getItemId() == R.id.action_refresh) {
            try {
                // Reloads by loading the current URL again; if that throws, WebView.reload is
                // used.
                _webView.loadUrl(_webView.getUrl());
            } catch (Exception ex) {
                _webView.reload();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Creates the survey web view, or re-attaches the existing one */
    protected void initUI() {
        int ignored = 2 % 2;
        int entryStep = flowState + 25;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;

        // show the web view
        if (_webView == null) {
            _webView = new SurveyWebView(this);
            _webView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // JavaScript and DOM storage are enabled so the survey page's scripts, the AndroidJS
            // bridge and the javascript: calls from this class all work.
            _webView.getSettings().setJavaScriptEnabled(true);
            WebSettings settings = _webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            _webView.setWebChromeClient(new SurveyWebChromeClient());
            _webView.setWebViewClient(new SurveyWebViewClient());


            _webView.getSettings().setSupportZoom(true);
            // Exposes WebAppInterface to page script under the name AndroidJS; only its
            // @JavascriptInterface methods can be called from the page.
            _webView.addJavascriptInterface(new WebAppInterface(this), "AndroidJS");
            _webView.loadUrl(_baseUrl);

            WebSettings webSettings = _webView.getSettings();
            // Multiple-window support makes the WebView call SurveyWebChromeClient.onCreateWindow
            // for pop-up requests, which then opens them in an external app.
            webSettings.setSupportMultipleWindows(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        } else {
            // On a rebuild, a page that has already finished loading would never trigger
            // onProgressChanged again, so the overlay is hidden here instead.
            if (_webView.getProgress() >= 100) {
                // the page is already loaded, so hide the progress indicator
                int step = flowState + 19;
                flowStep = step % 128;
                RelativeLayout indicator;
                int visibility;
                if (step % 2 == 0) {
                    indicator = _progressIndicatorView;
                    visibility = 5;
                } else {
                    indicator = _progressIndicatorView;
                    visibility = View.INVISIBLE;
                }
                indicator.setVisibility(visibility);
                int exitStep = flowState + 47;
                flowStep = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            // Re-runs the URL check, so a rebuild that happens on the finish page still closes the
            // reward center.
            setNavigationButtonsState();
        }

        // The web view must have no parent at this point: onConfigurationChanged removes it from
        // the old placeholder first, since addView throws IllegalStateException for a view that
        // already has a parent.
        _webViewPlaceholder.addView(_webView);

    }

    /**
     * Get the name of an application given a context
     *
     * @param theContext the context of the application
     * @return The name of the application
     */
    public static String getApplicationName(Context theContext) {
        int ignored = 2 % 2;
        int entryStep = flowStep + 27;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // The label comes from the ApplicationInfo through the PackageManager, so it reflects the
        // manifest label, including a localized resource.
        String name = theContext.getApplicationInfo().loadLabel(theContext.getPackageManager()).toString();
        int exitStep = flowState + 11;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return name;
    }

    /** Helper method to build the toolbar, web view placeholder and progress indicator layout */
    private RelativeLayout generateSurveyLayout() {
        int ignored = 2 % 2;
        RelativeLayout detailLayout;
        detailLayout = new RelativeLayout(this);
        // Ids are needed because the BELOW rules further down refer to the toolbar by its id.
        detailLayout.setId(generateViewId());
        detailLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(generateViewId());
        LinearLayout.LayoutParams toolbarParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbarParams.weight = 1;
        toolbarParams.gravity = Gravity.CENTER;
        toolbar.setLayoutParams(toolbarParams);
        toolbar.setPopupTheme(R.style.LibraryTheme);
        toolbar.setBackgroundColor(Color.parseColor(ElviTo.getInstance().getNavigationBarColor()));

        if(!ElviTo.getInstance().isUnity()) {
            int step = flowState + 125;
            flowStep = step % 128;
            int parity = step % 2;
            toolbar.setContentInsetStartWithNavigation(0);
        }

        detailLayout.addView(toolbar, 0);

        // setSupportActionBar must come before any getSupportActionBar call here, or those calls
        // would return null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When app buttons are disabled, the bar starts hidden; the page can show or hide it later
        // through AndroidJS.
        if (ElviTo.getInstance().appButtonsDisabled()) {
            getSupportActionBar().hide();
        }

        // The default close icon, tinted with the bar text color; it replaces the up arrow unless
        // an override bitmap is supplied or a moment survey is open.
        Drawable button = getResources().getDrawable(R.drawable.ic_action_remove_white);

        button.mutate();
        button.setColorFilter(Color.parseColor(ElviTo.getInstance().getNavigationBarTextColor()), PorterDuff.Mode.SRC_ATOP);
        if((ElviTo.getInstance().getOverrideCloseButtonURL() != null )){
            int step = flowState + 59;
            flowStep = step % 128;
            if (step % 2 == 0) {
                ElviTo.getInstance().getOverrideCloseButton();
                ((Object) null).hashCode();
                throw null;
            }
            if (ElviTo.getInstance().getOverrideCloseButton() != null) {
                // The override close drawable must be a BitmapDrawable; it is scaled to 80 by 80
                // pixels and tinted like the default.
                Bitmap bitmap = ((BitmapDrawable) ElviTo.getInstance().getOverrideCloseButton()).getBitmap();
                button = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 80, 80, true));

                button.mutate();

                button.setColorFilter(Color.parseColor(ElviTo.getInstance().getNavigationBarTextColor()), PorterDuff.Mode.SRC_ATOP);
                // While a moment survey is open, the up indicator is left as the default arrow in
                // every branch.
                if(!ElviTo.getInstance().momentSurveyOpen) {
                    getSupportActionBar().setHomeAsUpIndicator(button);
                }

            } else {
                if(!ElviTo.getInstance().momentSurveyOpen) {
                    int defaultStep = flowState + 101;
                    flowStep = defaultStep % 128;
                    int defaultParity = defaultStep % 2;
                    getSupportActionBar().setHomeAsUpIndicator(button);
                }
            }

        } else {
            if(!ElviTo.getInstance().momentSurveyOpen) {
                int defaultStep = flowState + 101;
                flowStep = defaultStep % 128;
                int defaultParity = defaultStep % 2;
                getSupportActionBar().setHomeAsUpIndicator(button);
            }

        }


        // build elements
        TextView textView = new TextView(this);
        textView.setId(generateViewId());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextColor(Color.parseColor(ElviTo.getInstance().getNavigationBarTextColor()));

        // The title stays null, so the bar shows no text, when app buttons are disabled.
        String userOverrideText = null;
        if (!ElviTo.getInstance().appButtonsDisabled()) {
            userOverrideText = ElviTo.getInstance().getNavigationBarText();
        }
        textView.setText(userOverrideText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // CENTER_IN_PARENT only takes effect if the view's parent is a RelativeLayout; the view is
        // added to the Toolbar below.
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);

        toolbar.addView(textView);

        //sets up webview with placeholder
        FrameLayout webViewPlaceholder = _webViewPlaceholder = new FrameLayout(this);
        webViewPlaceholder.setId(generateViewId());
        webViewPlaceholder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams placeholderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        placeholderParams.addRule(RelativeLayout.BELOW, toolbar.getId());
        webViewPlaceholder.setLayoutParams(placeholderParams);

        detailLayout.addView(webViewPlaceholder);

        // Progress indicator
        RelativeLayout progressIndicatorView = _progressIndicatorView = new RelativeLayout(this);
        progressIndicatorView.setId(generateViewId());
        progressIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressParams.addRule(RelativeLayout.BELOW, toolbar.getId());
        progressIndicatorView.setLayoutParams(progressParams);

        // Being clickable, the overlay takes in touches while it is visible, so the page
        // underneath cannot be tapped during a load.
        progressIndicatorView.setClickable(true);

        progressIndicatorView.setBackgroundColor(Color.parseColor(""));
        progressIndicatorView.setVisibility(View.VISIBLE);

        // Added last, so it is drawn above the placeholder it overlaps.
        detailLayout.addView(progressIndicatorView);

        // The progress bar
        ProgressBar spinner = new ProgressBar(this);
        spinner.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ((RelativeLayout.LayoutParams) spinner.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        progressIndicatorView.addView(spinner);

        return detailLayout;
    }

    /** Handles when a web url request happens */
    class SurveyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Delegates to the default WebViewClient handling, which cancels the load on any SSL
            // error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the overlay for every navigation; onProgressChanged hides it again at 100
            // percent.
            _progressIndicatorView.setVisibility(View.VISIBLE);

            // Navigations toward the Play store, by web or market: address, are replaced by a load
            // of the survey URL.
            if (url.contains("https://play.google.com/store/apps/") || url.contains("market://")) {
                view.loadUrl(ElviTo.getInstance().getSurveyUrl());
            }

            // Flushing writes the cookies from memory to persistent storage, so a session survives
            // the app being killed.
            CookieManager.getInstance().flush();

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the page is swapped for the bundled error page, and a dialog that
            // cannot be dismissed offers only a retry.
            super.onReceivedError(view, errorCode, description, failingUrl);

            _webView.loadUrl("file:///android_asset/myerrorpage.html");
            AlertDialog.Builder builder = new AlertDialog.Builder(RewardCenterActivity.this);
            builder.setTitle("Unexpected Error")
                    .setMessage("Make sure that Wi-Fi or mobile data is turned on, then try again.")
                    .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            _progressIndicatorView.setVisibility(View.VISIBLE);
                            // goHome shows the overlay and reloads _baseUrl, so the retry starts
                            // the survey flow again from its entry page.
                            goHome();

                        }
                    })
                    .setCancelable(false)
                    .show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing target=_blank is opened with ACTION_VIEW in another app; returning
            // true stops the web view from loading it as well.
            if (url.contains("target=_blank")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
            // Every other URL loads inside the web view.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After every page load, the page's own android() function is called; the result
            // callback is null, so any return value is discarded.
            view.evaluateJavascript("javascript:android();", null);
            CookieManager.getInstance().flush();
        }
    }

    /** Provides progress bar support */
    class SurveyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

            // if we switch right away between tabs we don't want to hide the progress indicator
            if (progress >= 100 && view.getUrl() != null) {
                _progressIndicatorView.setVisibility(View.INVISIBLE);
                setNavigationButtonsState();
            }

        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The hit test extra is the address under the last touch, such as a link's href; when
            // there is none, no window is opened.
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (data == null) return false;
            Context context = view.getContext();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( data ));
            context.startActivity(browserIntent);
            // Returning false tells the WebView that no new window was created, so the resultMsg
            // transport is never filled.
            return false;
        }
    }

    /** JavaScript bridge exposed to the survey pages as AndroidJS */
    public class WebAppInterface {
       /**
        * Context used only for toasts; the constructor receives the activity.
        */
       Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /** Show a toast from the web page */
        @JavascriptInterface
        public String showToast(String toast) {
            // The string returned here is what the page's script receives from the call.
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
            return "hello";
        }
        @JavascriptInterface
        public void login() {
            // The sign-in result comes back through onActivityResult with RC_SIGN_IN, which then
            // passes the ID token to the page.
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }

        @JavascriptInterface
        public void showToolbar() {
            // show toolbar
            if (ElviTo.getInstance().appButtonsDisabled()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSupportActionBar().show();
                    }
                });
            }
        }

        @JavascriptInterface
        public void hideToolbar() {
            // hide toolbar
            if (ElviTo.getInstance().appButtonsDisabled()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSupportActionBar().hide();
                    }
                });
            }

        }

        @JavascriptInterface
        public void askForRating() {

            // shows rating pop up
            if (ElviTo.getInstance().appButtonsDisabled()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                Log.w(TAG, "askForRating started");
                // in-app review stuff.
                ReviewManager manager = ReviewManagerFactory.create(RewardCenterActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {

                    // Only a successful request yields the ReviewInfo that launchReviewFlow needs;
                    // a failed request is logged with its error code.
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        // The completion log fires whenever the flow ends, whether or not a review
                        // dialog was shown.
                        manager.launchReviewFlow(RewardCenterActivity.this, reviewInfo)
                                .addOnCompleteListener(this::logRatingCompleted);
                    } else {
                        // There was some problem, log or handle the error code.
                        Exception exception = task.getException();

                       Log.w(TAG, "askForRating:failed code=" +  ((ReviewException) exception).getErrorCode());

                    }
                });
                    }
                    // Lives on the Runnable so that the method reference this::logRatingCompleted
                    // refers to the Runnable, not the activity.
                    private void logRatingCompleted(Task task){
                        Log.w(TAG, "askForRating completed");
                    }
                });

            }
        }
    }

    @Override
    public  void onConfigurationChanged(Configuration newConfig) {
        int ignored = 2 % 2;
        int entryStep = flowStep + 85;
        flowState = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        if (_webView != null)  {
            // The web view is detached from the old placeholder so initUI can add it to the new
            // one, keeping the loaded page instead of reloading it.
            _webViewPlaceholder.removeView(_webView);
            int step = flowStep + 11;
            flowState = step % 128;
            int parity = step % 2;
        }

        super.onConfigurationChanged(newConfig);

        // A new layout is built for the new configuration; this also replaces the placeholder and
        // overlay fields.
        RelativeLayout mainLayout = generateSurveyLayout();

        //We dynamically instantiate our floating action button
        FloatingActionButton fab = new FloatingActionButton(this);
        // Params define the position of our fab
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins to le left, top, right & bottom of our fab
        params.setMargins(32, 32, 32, 32);
        fab.setLayoutParams(params);
        // Set the drawable you want to display as the icon of fab
        fab.setImageResource(android.R.drawable.ic_dialog_email);
        // Set a click listener for our fab
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "You clicked Floating Action Button", Toast.LENGTH_SHORT).show();
            }
        });

        mainLayout.addView(fab);

        // Set our content view with our new fab
        setContentView(mainLayout);
        // Runs after setContentView, with _webView already set, so it only fixes the overlay,
        // re-checks the URL and re-attaches the existing web view.
        initUI();
        int exitStep = flowStep + 101;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle _outState) {
        int ignored = 2 % 2;
        int entryStep = flowStep + 23;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // Adds nothing to the saved bundle; the page state lives in the retained web view, not in
        // saved state.
        super.onSaveInstanceState(_outState);
        int exitStep = flowState + 39;
        flowStep = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        int ignored = 2 % 2;
        int entryStep = flowState + 85;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onRestoreInstanceState(savedInstanceState);
        // An activity recreated from saved state closes straight away, so a restored instance
        // never keeps showing the survey.
        closeRewardCenter();
        int exitStep = flowState + 107;
        flowStep = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /** This ensures we only come into this app in portrait mode if we have a small enough width supported */
    @SuppressWarnings("deprecation")
    private void setOrientationPermission() {
        int ignored = 2 % 2;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // In landscape the height is used instead, so newWidth is always the portrait width; a
        // display of 720 by 1520 pixels gives 720 either way.
        int newWidth = metrics.widthPixels;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int step = flowState + 39;
            flowStep = step % 128;
            int parity = step % 2;
            newWidth = metrics.heightPixels;
            int nextStep = flowStep + 117;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // The threshold is in raw pixels, not dp: 720 is below 760, so such a display is locked to
        // portrait, while 1080 leaves rotation free.
        if (newWidth >= 760) {
            // This is tablet sized, allow both orientations
        } else {
            // This is phone size, force portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            int step = flowStep + 121;
            flowState = step % 128;
            if (step % 2 != 0) {
                int quotient = 4 / 4;
            }
        }

        int exitStep = flowState + 71;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Generate a value suitable for use in .setId(int)
     *
     * @return a generated ID value
     */
    public int generateViewId() {
        int ignored = 2 % 2;
        // Each call wraps the current currentId value in a new AtomicInteger and increments the
        // field, so the compareAndSet below succeeds on the first pass.
        AtomicInteger sNextGeneratedId = new AtomicInteger(currentId++);


        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                int step = flowStep + 95;
                flowState = step % 128;
                int parity = step % 2;
                newValue = 1; // Roll over to 1, not 0.
            }
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                int exitStep = flowStep + 9;
                flowState = exitStep % 128;
                int exitParity = exitStep % 2;
                // Returns the value the AtomicInteger started with: the first call returns
                // 1000000, the next 1000001.
                return result;
            }
        }
    }

    /** Call this to close the reward center and the earn web page view */
    protected void closeRewardCenter() {
        int ignored = 2 % 2;
        int entryStep = flowStep + 21;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // The web view is destroyed right after finish is called, so callers must not use it
        // afterwards; every caller here returns or does nothing more with it.
        finish();
        _webView.destroy();
        // ElviTo is notified last, after the web view is gone.
        ElviTo.getInstance().onRewardCenterClosed();
        int exitStep = flowStep + 75;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int quotient = 3 / 0;
        }
    }

    @Override
    public void onBackPressed() {
        int ignored = 2 % 2;

        // If the user presses the physical button on their device
        if (ElviTo.getInstance().appButtonsDisabled()) {
            int step = flowState + 101;
            flowStep = step % 128;
            if (step % 2 == 0) {
                _webView.canGoBack();
                ((Object) null).hashCode();
                throw null;
            }

            if (_webView.canGoBack()) {
                _webView.goBack();
            }
        }
        else {
            URL url = null;
            try {
                // A null or unparseable URL leaves url null, and back then does nothing.
                url = new URL(_webView.getUrl());
            } catch (MalformedURLException e) {
                // not a valid url, nothing to close
            }
            if (url != null) {
                int step = flowStep + 29;
                flowState = step % 128;
                if (step % 2 != 0) {
                    url.getPath();
                    url.getHost().equals("surveys.example");
                    throw null;
                }
                // Back closes the reward center only on either survey host; on any other page it
                // is ignored, because super.onBackPressed is never called.
                if (url.getPath() != null && url.getHost().equals("surveys.example")) {
                    closeRewardCenter();
                } else if (url.getPath() != null && url.getHost().equals("staging.surveys.example")) {
                    closeRewardCenter();
                }
            }

        }
    }

    protected void setNavigationButtonsState()
    {
        int ignored = 2 % 2;
        // Get the url that is being displayed
        URL url = null;
        try {
            // Parsing the current URL here follows the same rules as the home and back handlers.
            url = new URL(_webView.getUrl());
        } catch (MalformedURLException e) {
            // handled below as an invalid url
        }

        if (url != null) {
            int step = flowState + 99;
            flowStep = step % 128;
            int parity = step % 2;

            String path = "";
            path = url.getPath();

            // Close the reward center once the survey flow reaches the finish page
            if ((url.getHost().equals("surveys.example") || url.getHost().equals("staging.surveys.example")) && path.contains("pulley/finish")) {
                int closeStep = flowStep + 77;
                flowState = closeStep % 128;
                int closeParity = closeStep % 2;
                closeRewardCenter();
            }

        } else {
            // if not valid url load default page
            _webView.loadUrl(_baseUrl);
        }
    }


    /**
     * Receives the result of the Google sign in started from the web page
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int ignored = 2 % 2;
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request started by WebAppInterface.login is handled; other request
        // codes go only to the superclass.
        if (requestCode == RC_SIGN_IN) {
            int step = flowStep + 61;
            flowState = step % 128;
            if (step % 2 != 0) {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                int quotient = 50 / 0;
            } else {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            }
            int exitStep = flowState + 3;
            flowStep = exitStep % 128;
            int exitParity = exitStep % 2;
        }

    }

    /**
     * Request code shared by login and onActivityResult.
     */
    private static final int RC_SIGN_IN = 1;

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        int ignored = 2 % 2;
        handled: {
            try {
                // getResult throws the ApiException for a failed or cancelled sign in; the catch
                // logs its status code and nothing is sent to the page.
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);

                // Signed in successfully, hand the result to the web page.
                _webView.evaluateJavascript("javascript:googleResult("
                        + JSONObject.quote(String.valueOf(account.getIdToken())) + ");", null);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCode class reference for more information.
                Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
                break handled;
            }
            int step = flowState + 117;
            flowStep = step % 128;
            if (step % 2 == 0) {
                int remainder = 4 % 3;
            }
        }
        int exitStep = flowState + 107;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        int ignored = 2 % 2;
        int entryStep = flowState + 33;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;
        // Only delegates; no context wrapping is applied to the base.
        super.attachBaseContext(base);
        if (entryParity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitStep = flowState + 51;
        flowStep = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onPause() {
        int ignored = 2 % 2;
        int entryStep = flowState + 123;
        flowStep = entryStep % 128;
        int entryParity = entryStep % 2;
        // Adds no pause handling; the web view keeps running while the activity is paused.
        super.onPause();
        int exitStep = flowState + 19;
        flowStep = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onResume() {
        int ignored = 2 % 2;
        int entryStep = flowStep + 63;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onResume();
        if (entryParity != 0) {
            int quotient = 8 / 0;
        }
    }

    /**
     * Builds result[0] from one of three inputs: byteArray while useByteArray is set, otherwise
     * charArray while useCharArray is set, otherwise the int array nameBytes. Each output char i
     * comes from input element length - 1 - i, adjusted by key1, looked up in the table and then
     * reduced by offset, so a three-element input is read as elements 2, 1 and 0.
     */
    private static void decodeString(int key1, int[] nameBytes, char[] charArray, byte[] byteArray, Object[] result) {
        try {
            int ignored = 2 % 2;
            childSerializers strBuilder = new childSerializers();
            char[] table = charTable;
            Throwable failure;
            decodeFailed: {
                // Maps every table entry through a reflected method, cached under 1876129923, into
                // a local copy; charTable itself is not modified.
                if (table != null) {
                    int step = decodeStep + 115;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int loopStep = decodeStep + 17;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] mapArgs = {(int) original};
                            Object mapMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(1876129923);
                            if (mapMethod == null) {
                                mapMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer((ViewConfiguration.getTapTimeout()
                                        >> 16) + 271, 13 - KeyEvent.keyCodeFromString(""),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("", int.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(1876129923, mapMethod);
                            }
                            charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decodeFailed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // offset comes from passing seed to a reflected int method, cached under
                // 895879998, whose name is built by decodeMethodName.
                int rawSeed = seed;
                int offset;
                try {
                    Object[] seedArgs = {rawSeed};
                    Object seedMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(895879998);
                    if (seedMethod == null) {
                        int classKey = 1847 - TextUtils.getTrimmedLength("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class lookupClass = (Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38,
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        seedMethod = lookupClass.getMethod((String) methodName[0], int.class);
                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(895879998, seedMethod);
                    }
                    offset = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decodeFailed;
                }
                if (useByteArray) {
                    int step = decodeState + 85;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    // strBuilder holds the input length in IconCompatParcelizer and the output
                    // index in write; the loop depends on the reflected advance method to move
                    // write forward.
                    strBuilder.IconCompatParcelizer = byteArray.length;
                    char[] decoded = new char[strBuilder.IconCompatParcelizer];
                    strBuilder.write = 0;
                    while (strBuilder.write < strBuilder.IconCompatParcelizer) {
                        int loopStep = decodeState + 51;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // In the byte path key1 is added to the input value before the table
                        // lookup; in the char and int paths it is subtracted.
                        decoded[strBuilder.write] = (char) (table[byteArray[strBuilder.IconCompatParcelizer - 1 - strBuilder.write]
                                + key1] - offset);
                        try {
                            Object[] advanceArgs = {strBuilder, strBuilder};
                            Object advanceMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(431703951);
                            if (advanceMethod == null) {
                                int classKey = 526 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                advanceMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11329)))
                                        .getMethod("", Object.class, Object.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(431703951, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decodeFailed;
                        }
                    }
                    // Returning here means the char and int inputs are never read while
                    // useByteArray is true.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharArray) {
                    strBuilder.IconCompatParcelizer = charArray.length;
                    char[] decoded = new char[strBuilder.IconCompatParcelizer];
                    strBuilder.write = 0;
                    while (strBuilder.write < strBuilder.IconCompatParcelizer) {
                        decoded[strBuilder.write] = (char) (table[charArray[strBuilder.IconCompatParcelizer - 1 - strBuilder.write]
                                - key1] - offset);
                        try {
                            Object[] advanceArgs = {strBuilder, strBuilder};
                            Object advanceMethod = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(431703951);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ActiveAnnouncementTileFragment.IconCompatParcelizer(526
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0) + 30,
                                        (char) (11329 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                        .getMethod("", Object.class, Object.class);
                                ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(431703951, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decodeFailed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Int-array path: the loop advances write directly instead of through the
                // reflected method.
                strBuilder.IconCompatParcelizer = nameBytes.length;
                char[] decoded = new char[strBuilder.IconCompatParcelizer];
                strBuilder.write = 0;
                while (strBuilder.write < strBuilder.IconCompatParcelizer) {
                    decoded[strBuilder.write] = (char) (table[nameBytes[strBuilder.IconCompatParcelizer - 1 - strBuilder.write] - key1]
                            - offset);
                    strBuilder.write++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective failures come wrapped; the cause, when present, is rethrown so the caller
            // sees the original throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills a byte array of 28 - offset entries: the first is length + 82, and each later one is
     * the previous value minus encodedBytes[position], with position starting at start + 4 and
     * rising by one. An offset above 28 gives a negative array size and throws.
     */
    private static void decodeName(byte start, int offset, byte length, Object[] result) {
        byte[] stringArray = encodedBytes;
        int value = length + 82;
        int position = start + 4;
        byte[] nameBytes = new byte[28 - offset];
        int lastIndex = 27 - offset;
        int index = -1;
        if (stringArray == null) {
            value = -value + lastIndex;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            nameBytes[index] = (byte) value;
            if (index == lastIndex) {
                // The deprecated String(byte[], int) constructor with high byte 0 turns each byte
                // b into the char b & 0xFF, so values above 127 become chars 128 to 255 rather
                // than UTF-8.
                result[0] = new String(nameBytes, 0);
                return;
            }
            value = -stringArray[position] + value;
            position++;
        }
    }

    /**
     * Builds an array of 1 - 2 * start bytes: the first is 115 - 2 * shift, and each later one
     * adds table[cursor] to the previous value, with cursor starting at 4 - 2 * position.
     */
    private static void decodeMethodName(short start, byte shift, short position, Object[] result) {
        int value = 115 - shift * 2;
        int doubledStart = start * 2;
        int cursor = 4 - position * 2;
        byte[] table = shortNameBytes;
        byte[] nameBytes = new byte[1 - doubledStart];
        int lastIndex = 0 - doubledStart;
        int index;
        if (table == null) {
            value += cursor;
            cursor++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            nameBytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // Uses the same high-byte-0 String constructor as decodeName, so each byte b
                // becomes the char b & 0xFF.
                result[0] = new String(nameBytes, 0);
                return;
            }
            value = table[cursor] + value;
            cursor++;
            index = nextIndex;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked; callers write throw rethrow(x) because it never
        // returns.
        throw (T) thrown;
    }

    }
