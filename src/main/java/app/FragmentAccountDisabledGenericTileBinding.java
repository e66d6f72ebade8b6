/*
 * Declares the abstract binding for the account-disabled generic tile layout. It exposes the
 * inflated buttons, text views, status view and spacer, plus protected fields for the bound
 * values. Subclasses implement the abstract setters that store those values and refresh the views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import o.StatusView;
import o.TaskListener;
import shared.SpacerView;

public abstract class FragmentAccountDisabledGenericTileBinding extends ViewDataBinding {
    public final AppTextView titleText;
    public final AppTextView descriptionText;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final StatusView statusView;
    public final AppTextView footerText;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final AppTextView subtitleText;
    protected Integer mCount;
    protected TaskListener mListener;
    protected String mTitle;
    protected String mBodyText;
    protected Boolean mLoading;
    protected Boolean mBodyVisible;
    protected String mSummary;
    protected Boolean mActionVisible;
    protected Boolean mHeaderVisible;
    public final SpacerView contentBinding;

    public abstract void setUpdateVisible(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setTitleVisible(Boolean bool);

    public abstract void setDaysLeft(Integer num);

    public abstract void setBody(String str);

    public abstract void setViewModel(String str);

    public abstract void setClickListener(TaskListener taskListener);

    public abstract void setBodyVisible(Boolean bool);

    public abstract void setDaysLeftVisible(Boolean bool);

    /**
     * The int is passed straight to ViewDataBinding as its count of observable slots. The view
     * references are stored exactly as the caller passes them.
     */
    protected FragmentAccountDisabledGenericTileBinding(Object obj, View view, int i, SpacerView contentBinding, AppTextView titleText, AppTextView subtitleText, com.google.android.material.button.MaterialButton primaryButton, AppTextView descriptionText, StatusView statusView, AppTextView footerText, com.google.android.material.button.MaterialButton secondaryButton) {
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

    public static FragmentAccountDisabledGenericTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDisabledGenericTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the tile layout and returns the generated binding, which is
        // cast to this type. z decides whether the view is attached to viewGroup.
        return (FragmentAccountDisabledGenericTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_account_disabled_generic_tile, viewGroup, z, obj);
    }
}
