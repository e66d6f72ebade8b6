package com.brisania.lr_android.di;

import com.brisania.lr_android.data.model.member.Member;

import java.util.ArrayList;
import java.util.HashMap;

import account.FeatureFlag;
import features.Feature;
import o.MemberPii;

/**
 * Holds the signed-in member for the whole app and keeps it in LocalStorage, so it survives a
 * restart. Written in Java so that Kotlin callers may use both forms they use: {@code member} and
 * {@code getMember()}, {@code currentUser} and {@code getCurrentUser()}.
 */
public class UserManager {
    private static final String KEY_MEMBER = "member";
    private static final String KEY_PII = "member_pii";
    private static final String KEY_FLAGS = "user_flags";
    private static final String KEY_SESSION_ACTIVE = "session_active";
    private static final String KEY_UNREAD_COUNT = "unread_count";
    private static final String KEY_MARKET_ID = "market_id";

    private final LocalStorage storage;
    private Member member;

    public UserManager(LocalStorage storage) {
        this.storage = storage;
    }

    /**
     * The stored member, or an empty Member when none was stored yet.
     */
    public Member getMember() {
        if (member == null) {
            Member stored = storage.getObject(KEY_MEMBER, Member.class);
            member = stored != null ? stored : new Member();
        }
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * The member when one has signed in (a member id is known), else null.
     */
    public Member getCurrentUser() {
        Member current = getMember();
        return current.getMemberId() != null ? current : null;
    }

    public void storeMember(Member member) {
        this.member = member;
        storage.putObject(KEY_MEMBER, member);
    }

    public void updateMember(Member member) {
        storeMember(member);
    }

    public Integer getMemberId() {
        return getMember().getMemberId();
    }

    /**
     * The stored member's id, -1 without one.
     */
    public int getStoredMemberId() {
        Integer memberId = getMemberId();
        return memberId != null ? memberId : -1;
    }

    public Integer getPlayerId() {
        return getMember().getPlayerId();
    }

    public String getAccessToken() {
        return getMember().getJwt();
    }

    /**
     * The JWT, "" without one.
     */
    public String getJwtToken() {
        String jwt = getAccessToken();
        return jwt != null ? jwt : "";
    }

    public boolean isLoggedIn() {
        return getMemberId() != null && !getJwtToken().isEmpty();
    }

    public boolean isVerified() {
        return "verified".equals(getMember().getPhoneVerificationStatus());
    }

    public boolean isProfileComplete() {
        Member current = getMember();
        return Boolean.TRUE.equals(current.getHasGender()) && Boolean.TRUE.equals(current.getHasBirthYear());
    }

    /**
     * Onboarding counts as complete when the member has no open step of the "onboarding_steps"
     * feature, or no such feature.
     */
    public boolean isOnboardingComplete() {
        for (Feature feature : getMember().getFeatures()) {
            if ("onboarding_steps".equals(feature.getSlug()) && feature.getFeatureData() instanceof app.OnboardingStepFeatureData) {
                for (app.MobileOnboardingOnboardingStepFeature item : ((app.OnboardingStepFeatureData) feature.getFeatureData()).items) {
                    if ("open".equals(item.getStatus())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Null until the member's privacy agreement is known.
     */
    public Boolean getPrivacyAccepted() {
        HashMap<String, Boolean> flags = getFeatureFlags();
        return flags.get("privacy_accepted");
    }

    /**
     * The member's feature flags by name: a flag counts as enabled when its value is "true".
     */
    public HashMap<String, Boolean> getFeatureFlags() {
        HashMap<String, Boolean> flags = new HashMap<>();
        for (FeatureFlag flag : getMember().getFeatureFlags()) {
            flags.put(flag.getName(), "true".equals(flag.getValue()));
        }
        return flags;
    }

    public boolean isFeatureFlagEnabled(String name) {
        return Boolean.TRUE.equals(getFeatureFlags().get(name));
    }

    /**
     * The named flag's value, "" when the member has no such flag.
     */
    public String getFeatureFlagValue(String name) {
        ArrayList<FeatureFlag> flags = getMember().getFeatureFlags();
        for (FeatureFlag flag : flags) {
            if (name.equals(flag.getName())) {
                return flag.getValue() != null ? flag.getValue() : "";
            }
        }
        return "";
    }

    /**
     * Sets a numbered app flag (kept in storage under "user_flags").
     */
    public void setFlag(int key, boolean value) {
        HashMap<String, Boolean> flags = storage.getBooleanMap(KEY_FLAGS);
        flags.put(String.valueOf(key), value);
        storage.putBooleanMap(KEY_FLAGS, flags);
    }

    public void updateTile(String tileName, int totalSteps) {
        storage.putInt(tileName, totalSteps);
    }

    public void setPiiAttributes(MemberPii pii) {
        storage.putObject(KEY_PII, pii);
    }

    public void clearPiiAttributes() {
        storage.remove(KEY_PII);
    }

    public int getMarketId() {
        return storage.getInt(KEY_MARKET_ID, 0);
    }

    public int getUnreadCount() {
        return storage.getInt(KEY_UNREAD_COUNT, 0);
    }

    public boolean hasActiveSession() {
        return storage.getBoolean(KEY_SESSION_ACTIVE);
    }

    public void startSession() {
        storage.putBoolean(KEY_SESSION_ACTIVE, true);
    }

    public void stopSession() {
        storage.putBoolean(KEY_SESSION_ACTIVE, false);
    }

    /**
     * Ends the app session; the member stays stored.
     */
    public void clearSession() {
        stopSession();
    }

    /**
     * Forgets the member, its PII and its session: the next start signs in anew.
     */
    public void clearUserSession() {
        member = null;
        storage.remove(KEY_MEMBER);
        clearPiiAttributes();
        stopSession();
    }
}
