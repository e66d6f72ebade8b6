package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Checks the availability of Google Play services and shows dialogs or notifications
 * that let the user resolve availability problems.
 */
@RestrictedInheritance(
  explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
  link = "go/gmscore-restrictedinheritance",
  allowedOnPath = ".*java.*/com/google/android/gms.*",
  allowlistAnnotations = {GmsInternal.class, ApiVisible.class})
public class AvailabilityChecker extends ErrorInfoProvider {
    // Mirrors the base class constant so callers can use it from this class.
    public static final int REQUEST_CODE_DEFAULT = ErrorInfoProvider.REQUEST_CODE_BASE;
    // Created eagerly when the class loads; getInstance always returns this one object.
    private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
    // Guards reads of channelId in showErrorNotification2.
    private static final Object CHANNEL_LOCK = new Object();

    // When null, notifications use the default channel "com.google.android.gms.availability".
    private String channelId;

    /**
     * The singleton instance of {@link AvailabilityChecker}.
     *
     * @return A {@link AvailabilityChecker}.
     */
    public static AvailabilityChecker getInstance() {
        return INSTANCE;
    }

    @Override
    @ResultIgnorabilityUnspecified
    public int checkAvailability(Context context) {
        return super.checkAvailability(context);
    }

    @Override
    public int checkAvailability(Context context, int clientLibraryVersion) {
        return super.checkAvailability(context, clientLibraryVersion);
    }

    @Override
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    /**
     * Registers a listener for package additions. If Google Play services is not installed,
     * the listener and the registration are completed right away and null is returned.
     *
     * @param context A context.
     * @param listener A listener to be notified on relevant changes.
     *
     * @return An object for canceling the registration, or null.
     */
    @ResultIgnorabilityUnspecified
    public final SharedCompletion registerPackageListener(Context context, Completion listener) {
        SharedCompletion packageReceiverCompat;

        // Package-added broadcasts carry a "package:" data URI, so the filter matches them only
        // once the scheme is added.
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addDataScheme("package");
        packageReceiverCompat = new SharedCompletion(listener);
        ReceiverCompat.registerReceiverCompat(context, packageReceiverCompat, packageFilter);
        // The receiver is registered before the install check, so an install that happens between
        // the two still reaches it.
        packageReceiverCompat.bind(context);

        if (isPackageInstalled(context, "com.google.android.gms")) {
            return packageReceiverCompat;
        }

        // When Google Play services is missing, the caller's listener and the receiver's
        // completion both run right away, and null is returned, so callers must handle null.
        listener.onComplete();
        packageReceiverCompat.onComplete();

        return null;
    }

    @Override
    public final boolean isUserResolvable(int errorCode) {
        return super.isUserResolvable(errorCode);
    }

    @Override
    public Intent createResolutionIntent(Context context, int errorCode, String callingComponent) {
        return super.createResolutionIntent(context, errorCode, callingComponent);
    }

    @Override
    public PendingIntent createPendingResolution(Context context, int errorCode, int appRequestCode) {
        return super.createPendingResolution(context, errorCode, appRequestCode);
    }

    /**
     * Creates a {@link Dialog} describing the given error code.
     *
     * @param context Activity context.
     * @param errorCode Error code to describe.
     * @param targetFragment Click listener for the positive button, used instead of
     * {@code clickListener} when not null.
     * @param cancelListener A dialog on cancel listener or null.
     * @param clickListener A dialog on click listener or null.
     * @return A {@link Dialog}, or null if the error code is 0.
     */
    public final Dialog createErrorDialog(Context context, int errorCode, ResolutionClickListener targetFragment, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener clickListener) {
        // Code 0 means no problem, so there is no dialog to build.
        if (errorCode == 0) {
            return null;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // The builder gets theme 5 only when the alert dialog theme resolves to an entry named
        // "Theme.Dialog.Alert"; otherwise the default builder is used.
        AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId)) ?
            new AlertDialog.Builder(context, 5) :
            null;
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }

        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }

        String positiveButtonText = ErrorStrings.getPositiveButtonText(context, errorCode);
        if (positiveButtonText != null) {
            // A non-null targetFragment replaces clickListener. With no positive button text,
            // neither listener is attached.
            if (targetFragment != null) {
                clickListener = targetFragment;
            }

            builder.setPositiveButton(positiveButtonText, clickListener);
        }

        String errorTitle = ErrorStrings.getErrorTitle(context, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }

        // The exception is only passed to the log to record the caller's stack trace; it is never
        // thrown.
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", errorCode), new IllegalArgumentException());

        return builder.create();
    }

    /**
     * Creates an error dialog whose resolution is started from the given activity.
     *
     * @param activity Activity context.
     * @param errorCode Error code to describe.
     * @param requestCode Request code used when starting the resolution.
     * @param cancelListener A dialog on cancel listener or null.
     * @return A {@link Dialog}, or null if no dialog is available.
     */
    public Dialog createErrorDialogForErrorCode(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The resolution intent uses calling component "d", and the listener starts it for result
        // with requestCode.
        return createErrorDialog(activity, errorCode, ResolutionClickListener.forActivity(activity, createResolutionIntent(activity, errorCode, "d"), requestCode), cancelListener, null);
    }

    /**
     * Creates and shows a progress dialog with the message for error code 18.
     *
     * @param activity Activity context
     * @param cancelListener A dialog on cancel listener or null.
     * @return The shown {@link Dialog}.
     */
    public final Dialog createProgressDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);

        final AlertDialog alertDialog = builder.create();
        // The dialog is already shown when the caller receives it.
        showDialogFragment(activity, alertDialog, "GooglePlayServicesUpdatingDialog", cancelListener);

        return alertDialog;
    }

    /**
     * Shows an error notification for the given error code.
     *
     * @param context Activity context.
     * @param errorCode Error code to describe.
     */
    public void showErrorNotification(Context context, int errorCode) {
        // The pending intent uses request code 0 and tag "n".
        showErrorNotification2(context, errorCode, null, createPendingErrorIntent(context, errorCode, 0, "n"));
    }

    /**
     * Posts a notification that describes the error and starts the given intent when tapped.
     * For error code 18 an availability check is scheduled instead.
     *
     * @param context             Activity context.
     * @param errorCode           Error code to describe.
     * @param callingComponent    Not used for the notification.
     * @param notificationIntent  The intent to start a resolution for the user or null.
     */
    final void showErrorNotification2(Context context, int errorCode, String callingComponent, PendingIntent notificationIntent) {
        // The exception only supplies a stack trace for the log, and the tag is always logged as
        // null.
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, null), new IllegalArgumentException());

        // Code 18 never posts a notification, even when an intent is given; a delayed availability
        // check is scheduled instead.
        if (errorCode == 18) {
            scheduleUpdateCheck(context);
            return;
        }

        // Without an intent nothing is posted. Code 6 only adds a warning that its resolution is
        // missing.
        if (notificationIntent == null) {
            if (errorCode == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }

            return;
        }

        String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
        String notificationText = ErrorStrings.getNotificationText(context, errorCode);
        Resources resources = context.getResources();

        NotificationManager notificationManager = (NotificationManager) NullChecks.requireNonNull(context.getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationFactory.Builder builder = new NotificationFactory.Builder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle(notificationTitle).setStyle(new NotificationFactory.BigTextStyle().bigText(notificationText));

        // Wearables get the intent as an action button and other devices as the content intent.
        // The else branch uses the system warning icon, a timestamp and ticker text instead.
        if (DeviceChecks.isAtLeastOreo(context)) {
            NullChecks.requireNonNull(UploadPolicy.allowsUpload());
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);

            if (DeviceChecks.isWearableDevice(context)) {
                builder.addAction(ResourceIds.Drawables.ACTION_ICON, resources.getString(ResourceIds.Strings.UPDATE_TITLE), notificationIntent);
            } else {
                builder.setContentIntent(notificationIntent);
            }
        } else {
            builder
                    .setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setContentText(resources.getString(ResourceIds.Strings.ERROR_TITLE))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(notificationIntent)
                    .setTickerText((CharSequence) notificationText);
        }

        // The channel is created when missing. When its name differs from the current localized
        // string, it is renamed and registered again, which updates the existing channel.
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        if (UploadPolicy.requiresChannel()) {
            NullChecks.requireNonNull(UploadPolicy.requiresChannel());

            synchronized (CHANNEL_LOCK) {
                // callingComponent is reused to hold the channel id, so its incoming value is
                // overwritten. Only this read holds the lock.
                callingComponent = channelId;
            }
            if (callingComponent == null) {
                callingComponent = "com.google.android.gms.availability";
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String notificationChannelName = context.getResources().getString(ResourceIds.Strings.CHANNEL_NAME);
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", notificationChannelName, 4));
                } else if (!notificationChannelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(notificationChannelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            builder.setChannelId(callingComponent);
        }

        Notification notification = builder.build();
        int id;
        // Codes 1, 2 and 3 share id 10436 and clear the canceled flag; all other codes share
        // 39789. A second notify with the same id replaces the earlier notification instead of
        // adding one.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            NotificationState.sCanceledAvailabilityNotification.set(false);
            id = 10436;
        } else {
            id = 39789;
        }

        notificationManager.notify(id, notification);
    }

    /**
     * Shows an error dialog for the given error code.
     *
     * @return True if the dialog is displayed, false if there is no dialog for the error code.
     */
    @ResultIgnorabilityUnspecified
    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // Returns false only when createErrorDialog returns null, which happens for error code 0.
        Dialog errorDialog = createErrorDialogForErrorCode(activity, errorCode, requestCode, cancelListener);

        if (errorDialog == null) {
            return false;
        } else {
            showDialogFragment(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
            return true;
        }
    }

    /**
     * Shows an error dialog whose resolution is started through the given target.
     * The resolution always uses request code 2.
     *
     * @return True if the dialog is displayed, false if there is no dialog for the error code.
     */
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogFragment(Activity activity, ErrorTarget errorTarget, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The requestCode argument is not used; the resolution always starts with request code 2.
        Dialog errorDialog = createErrorDialog(activity, errorCode, ResolutionClickListener.forTarget(errorTarget, createResolutionIntent(activity, errorCode, "d"), 2), cancelListener, null);
        if (errorDialog == null) {
            return false;
        } else {
            showDialogFragment(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
            return true;
        }
    }

    /**
     * Shows the dialog in a dialog fragment, using the support fragment manager when the
     * activity supports it.
     *
     * @param activity A valid Activity context.
     * @param errorDialog The dialog to show.
     * @param cancelListener An optional cancel listener.
     */
    public final void showDialogFragment(Activity activity, Dialog errorDialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        boolean isSupportActivity;
        // The instanceof check throws NoClassDefFoundError when the support classes are absent at
        // runtime, so that case is treated as a plain activity.
        try {
            isSupportActivity = activity instanceof SupportActivity;
        } catch (NoClassDefFoundError e) {
            // Support library classes are not available.
            isSupportActivity = false;
        }

        if (isSupportActivity) {
            FragmentManagerCompat supportFragmentManager = ((SupportActivity) activity).getSupportFragmentManager();
            com.google.android.gms.common.SupportErrorDialogFragment.auG_(errorDialog, cancelListener).show(supportFragmentManager, tag);
            return;
        }

        FragmentManager fragmentManager = activity.getFragmentManager();
        AlertDialogFragment.newInstance(errorDialog, cancelListener).show(fragmentManager, tag);
    }

    /**
     * Queues up a check for whether Google Play services became available.
     *
     * @param context Activity context.
     */
    public final void scheduleUpdateCheck(Context context) {
        // Post a check that runs after two minutes.
        ErrorNotifyHandler errorNotifyHandler = new ErrorNotifyHandler(this, context);
        // Each call creates a new handler, so repeated calls queue separate checks. Message 1
        // fires after 120000 ms.
        errorNotifyHandler.sendEmptyMessageDelayed(1, 120000L);
    }

    /**
     * Shows an error notification that starts the resolution of the given result.
     *
     * @param context Context instance
     * @param connectionResult The failed result to resolve.
     * @param requestCode Request code passed with the wrapped resolution intent.
     * @return Whether a resolution was available and the error notification displayed.
     */
    public final boolean tryResolution(Context context, ConnectionStatus connectionResult, int requestCode) {
        // Returns false without showing anything when updates are disabled or no resolution
        // exists.
        if (!ServiceStatus.isUpdateDisabled(context)) {
            PendingIntent resolution = getResolutionIntent(context, connectionResult);
            if (resolution != null) {
                // FLAG_UPDATE_CURRENT keeps an existing pending intent with request code 0 and
                // replaces its extras with this resolution's.
                PendingIntent wrapResolutionIntent = PendingIntent.getActivity(context, 0, IntentFactory.wrapResolutionIntent(context, resolution, requestCode, true), PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
                showErrorNotification2(context, connectionResult.getErrorCode(), null, wrapResolutionIntent);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the resolution of the result, or a pending resolution created for its error code.
     *
     * @param context Context instance
     * @param errorCode The result to resolve.
     * @return Intent which can be used for error resolution, or null if no intent is available.
     */
    public PendingIntent getResolutionIntent(Context context, ConnectionStatus errorCode) {
        // Prefers the result's own resolution. The fallback uses request code 0 and may return
        // null.
        return errorCode.hasResolution() ? errorCode.getResolution() : createPendingResolution(context, errorCode.getErrorCode(), 0);
    }
}
