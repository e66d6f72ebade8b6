package elvito.com.elvito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The survey SDK's entry: starts for an app user, asks the survey service whether it has surveys
 * for the user, opens the reward center (RewardCenterActivity) and hands over the rewards the
 * service reports once the center closes.
 */
public class ElviTo {

    /** System property with the survey service's address; the service's own host when unset. */
    public static final String URL_PROPERTY = "elvito.url";
    private static final String SERVICE_URL = "https://surveys.example";

    private static ElviTo instance;

    /** True while a single survey rather than the reward center is open; the close button then closes. */
    public boolean momentSurveyOpen;

    private final String apiKey;
    private final String userId;
    private final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private WeakReference<Activity> activity;
    private volatile String appuserId;
    private boolean surveyAvailable;
    private int unityEarnedContent;
    private ElviToRewardListener rewardListener;
    private ElviToSurveyAvailableListener surveyAvailableListener;

    private ElviTo(String apiKey, String userId, Activity activity) {
        this.apiKey = apiKey;
        this.userId = userId;
        this.activity = new WeakReference<>(activity);
        this.baseUrl = System.getProperty(URL_PROPERTY, SERVICE_URL);
    }

    /** Starts the SDK for this user; the service's answer arrives through the availability listener. */
    public static ElviTo initWithApiKeyAndUserIdAndActivityContext(String apiKey, String userId, Activity activity) {
        instance = new ElviTo(apiKey, userId, activity);
        instance.refresh();
        return instance;
    }

    public static ElviTo getInstance() {
        return instance;
    }

    public void setElviToRewardListener(ElviToRewardListener listener) {
        rewardListener = listener;
    }

    public void setElviToSurveyAvailableListener(ElviToSurveyAvailableListener listener) {
        surveyAvailableListener = listener;
    }

    /** Back in the app: asks again whether there are surveys and collects rewards earned meanwhile. */
    public void onResume(Activity activity) {
        this.activity = new WeakReference<>(activity);
        refresh();
    }

    public void onPause() {
        activity = new WeakReference<>(null);
    }

    /** Opens the reward center over the activity the SDK was started or resumed with. */
    public void showRewardCenter() {
        Activity current = activity.get();
        if (current == null) {
            return;
        }
        momentSurveyOpen = false;
        current.startActivity(new Intent(current, RewardCenterActivity.class));
    }

    /** The reward center closed: the rewards the user earned there are collected. */
    public void onRewardCenterClosed() {
        refresh();
    }

    public String getSurveyUrl() {
        return baseUrl + "/sdk/v1/reward_center?id=" + Uri.encode(appuserId);
    }

    public String getAppuserId() {
        return appuserId;
    }

    public int getUnityEarnedContent() {
        return unityEarnedContent;
    }

    /** Under Unity the rewards wait until the reward center stops; then they go to the listener at once. */
    public void unityAwardNotification() {
        int quantity = unityEarnedContent;
        unityEarnedContent = 0;
        if (rewardListener != null) {
            rewardListener.onReward(quantity);
        }
    }

    public boolean isUnity() {
        try {
            Class.forName("com.unity3d.player.UnityPlayer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The app keeps the reward center's own buttons. */
    public boolean appButtonsDisabled() {
        return false;
    }

    public String getNavigationBarColor() {
        return "#FFFFFF";
    }

    public String getNavigationBarTextColor() {
        return "#000000";
    }

    public String getNavigationBarText() {
        return "Reward Center";
    }

    /** No image replaces the refresh button. */
    public String getOverrideRefreshButtonURL() {
        return null;
    }

    public Drawable getOverrideRefreshButton() {
        return null;
    }

    /** No image replaces the close button. */
    public String getOverrideCloseButtonURL() {
        return null;
    }

    public Drawable getOverrideCloseButton() {
        return null;
    }

    /**
     * Asks the service for the app user (first time) and whether it has surveys for them, then for
     * the rewards not yet handed over. A refused key or an unreachable service counts as no surveys.
     */
    private void refresh() {
        executor.execute(() -> {
            boolean available;
            int[] rewards = new int[0];
            try {
                JSONObject appuser = get("/sdk/v1/appusers?api_key=" + Uri.encode(apiKey) + "&user_id=" + Uri.encode(userId));
                appuserId = appuser.getString("id");
                available = appuser.optBoolean("survey_available", false);
                JSONArray earned = get("/sdk/v1/appuser_rewards?id=" + Uri.encode(appuserId)).getJSONArray("rewards");
                rewards = new int[earned.length()];
                for (int i = 0; i < earned.length(); i++) {
                    rewards[i] = earned.getJSONObject(i).getInt("quantity");
                }
            } catch (Exception e) {
                available = false;
            }
            boolean surveys = available;
            int[] quantities = rewards;
            mainHandler.post(() -> report(surveys, quantities));
        });
    }

    private void report(boolean available, int[] quantities) {
        surveyAvailable = available;
        if (surveyAvailableListener != null) {
            surveyAvailableListener.elvitoSurveyAvailable(available);
        }
        for (int quantity : quantities) {
            if (isUnity()) {
                unityEarnedContent += quantity;
            } else if (rewardListener != null) {
                rewardListener.onReward(quantity);
            }
        }
    }

    private JSONObject get(String path) throws IOException, org.json.JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("survey service answered " + connection.getResponseCode());
            }
            try (InputStream input = connection.getInputStream()) {
                return new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
