/*
 * Declares the binding for the reward rush push notification layout. It keeps final references to
 * that layout's text views, images, divider, layout container and three MaterialButtons, and a
 * protected slot for the fragment. Callers get an instance from inflate, which passes the layout
 * id to ViewDataBinding.inflateInternal and casts the result. The fragment is then handed to
 * setFragment, whose subclass implementation stores it in pushFragment and requests a rebind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRewardRushPushNotificationBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field; it is left to the subclass's setFragment, and the
     * subclass's click handling reads it.
     */
    protected com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment pushFragment;
    /**
     * The view types are used as they stand; each field is filled once from the constructor
     * argument with the same name.
     */
    public final setShortcut rrPushTitle;
    public final setShortcut rrPushSubtitle;
    public final setShortcut pushCaption;
    public final setShortcut pushNote;
    public final setShortcut pushHeading;
    public final getThemeResId pushImage;
    public final onInitializeAccessibilityNodeInfo pushLayout;
    public final SimpleView dividerJoinGame;
    public final setShortcut gdprDot;
    public final MaterialButton claimButton;
    public final MaterialButton termsButton;
    public final MaterialButton gotItButton;
    public final getThemeResId prizeImage;

    protected FragmentRewardRushPushNotificationBinding(Object bindingComponent, View root, int localFieldCount
        , setShortcut rrPushTitle
        , setShortcut rrPushSubtitle
        , setShortcut pushCaption
        , setShortcut pushNote
        , setShortcut pushHeading
        , getThemeResId pushImage
        , onInitializeAccessibilityNodeInfo pushLayout
        , SimpleView dividerJoinGame
        , setShortcut gdprDot
        , MaterialButton claimButton
        , MaterialButton termsButton
        , MaterialButton gotItButton
        , getThemeResId prizeImage
    ) {
        // The base constructor must run before the final fields are set. Once set, the thirteen
        // view references never change.
        super(bindingComponent, root, localFieldCount);
        this.rrPushTitle = rrPushTitle;
        this.rrPushSubtitle = rrPushSubtitle;
        this.pushCaption = pushCaption;
        this.pushNote = pushNote;
        this.pushHeading = pushHeading;
        this.pushImage = pushImage;
        this.pushLayout = pushLayout;
        this.dividerJoinGame = dividerJoinGame;
        this.gdprDot = gdprDot;
        this.claimButton = claimButton;
        this.termsButton = termsButton;
        this.gotItButton = gotItButton;
        this.prizeImage = prizeImage;
    }
    /**
     * Delegates using the default component from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentRewardRushPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; the three-argument form supplies the default component.
     */
    @Deprecated
    public static FragmentRewardRushPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding made for this layout is a subtype of this class;
        // otherwise it throws ClassCastException.
        return (FragmentRewardRushPushNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_rush_push_notification, root, attachToRoot, bindingComponent);
    }
    /**
     * The fragment passed in is what click handlers in the subclass call into; a null fragment
     * makes those clicks do nothing.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment Fragment);

}
