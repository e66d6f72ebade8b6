/*
 * Holds the screen's three buttons, found by id, and a dirty-flag word that decides when click
 * handlers are rebuilt. Setting the fragment marks bit 1 dirty and requests a rebind.
 * executeBindings then clears the flags and attaches the terms and privacy handlers for that
 * fragment. The enable button is only exposed, never bound here.
 */
package shared;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_reward_rush_push_notification, written from RewardRushPushNotificationFragment:
 * the enable-notifications button the screen sets up, and the terms and privacy links the layout
 * hands to the fragment's openTerms/openPrivacy.
 */
public class FragmentRewardRushPushNotificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialButton enableNotificationsButton;
    public final MaterialButton termsButton;
    public final MaterialButton privacyButton;
    private RewardRushPushNotificationFragment mFragment;
    /**
     * Starts as -1 with every bit set, so a new binding reports pending bindings until its first
     * executeBindings. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.enableNotificationsButton, 1);
        sViewsWithIds.put(R.id.termsButton, 2);
        sViewsWithIds.put(R.id.privacyButton, 3);
    }

    public FragmentRewardRushPushNotificationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots: slot 0 is the root view, and slots 1 to 3 are the buttons
        // matched through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRewardRushPushNotificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always answers false.
        super(bindingComponent, view, 0);
        this.enableNotificationsButton = (MaterialButton) bindings[1];
        this.termsButton = (MaterialButton) bindings[2];
        this.privacyButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentRewardRushPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reward_rush_push_notification, root, attachToRoot);
    }

    public void setFragment(RewardRushPushNotificationFragment fragment) {
        this.mFragment = fragment;
        // Locked because hasPendingBindings and executeBindings read and reset the same word under
        // this lock. For example, flags 0 become 1 here, so hasPendingBindings turns true until
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            // Only the fragment variable is accepted: other ids return false, and a value of the
            // wrong type fails the cast.
            setFragment((RewardRushPushNotificationFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The links call the fragment bound when they are tapped; none is set without one. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Read once into a local so both handlers keep the fragment bound at this pass, even if
        // setFragment replaces it later.
        RewardRushPushNotificationFragment fragment = this.mFragment;
        this.termsButton.setOnClickListener(fragment == null ? null : v -> fragment.openTerms());
        this.privacyButton.setOnClickListener(fragment == null ? null : v -> fragment.openPrivacy());
    }
}
