package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the account-disabled tile layout. Subclasses implement the setters and turn
 * the protected fields into view state.
 */
public abstract class FragmentAccountDisabledGenericTileBinding extends ViewDataBinding {
    public final AppTextView titleText;
    public final AppTextView descriptionText;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final StatusView statusView;
    public final AppTextView footerText;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final AppTextView subtitleText;
    protected Integer iconRes;
    protected TaskListener listener;
    protected String title;
    protected String description;
    /**
     * Boxed types stay null until set, so implementations must handle null as well as true or
     * false.
     */
    protected Boolean loading;
    protected Boolean showIcon;
    protected String buttonText;
    protected Boolean showPrimaryButton;
    protected Boolean showSecondaryButton;
    public final TileContentBinding contentBinding;

    public abstract void setShowPrimaryButton(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setShowSecondaryButton(Boolean bool);

    public abstract void setIconRes(Integer num);

    public abstract void setDescription(String str);

    public abstract void setButtonText(String str);

    public abstract void setListener(TaskListener taskListener);

    public abstract void setLoading(Boolean bool);

    public abstract void setShowIcon(Boolean bool);

    protected FragmentAccountDisabledGenericTileBinding(Object obj, View view, int i, TileContentBinding contentBinding, AppTextView titleText, AppTextView subtitleText, com.google.android.material.button.MaterialButton primaryButton, AppTextView descriptionText, StatusView statusView, AppTextView footerText, com.google.android.material.button.MaterialButton secondaryButton) {
        // The int is the observable field count, and it is passed to the binding unchanged.
        super(obj, view, i);
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.descriptionText = descriptionText;
        this.statusView = statusView;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Uses the default binding component. z says whether the root is attached to viewGroup.
     */
    public static FragmentAccountDisabledGenericTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDisabledGenericTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds because inflateInternal builds the binding for this layout.
        return (FragmentAccountDisabledGenericTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_account_disabled_generic_tile, viewGroup, z, obj);
    }
}
