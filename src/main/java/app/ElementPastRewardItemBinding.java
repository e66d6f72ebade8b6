/*
 * Declares the binding surface for one layout, with seven final view references and m-prefixed
 * variables that a concrete subclass writes through the abstract setters. inflate hands the layout
 * resource id to ViewDataBinding.inflateInternal and casts the result, and the short form uses
 * DataBindingUtil's default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementPastRewardItemBinding extends androidx.databinding.ViewDataBinding {
  protected String mDescriptionText;
  protected TwoStatePreference mSwitchItem;
  protected ItemViewModel mItemModel;
  /**
   * This is a primitive boolean, so it starts as false rather than null, unlike mChecked. No
   * abstract setter in this class writes it.
   */
  protected boolean mEnabled;
  protected String mTitleText;
  protected String mLabelText;
  protected Boolean mChecked;
  public final AppImageView iconView;
  public final ClickableLayout itemView;
  public final AppTextView subtitleView;
  public final AppTextView titleView;
  public final AppTextView descriptionView;
  public final com.google.android.material.button.MaterialButton actionButton;
  public final ProgressWidget progressView;
  /**
   * Views are assigned once, in the order title, subtitle, description, item, icon, progress,
   * button. Callers must match that order, since three parameters share AppTextView.
   */
  protected ElementPastRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,AppTextView titleView,AppTextView subtitleView,AppTextView descriptionView,ClickableLayout itemView,AppImageView iconView, ProgressWidget progressView, com.google.android.material.button.MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.itemView = itemView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.actionButton = actionButton;
  }
  public abstract void setDescriptionText(String descriptionText);
  public abstract void setSwitchItem(TwoStatePreference switchItem);
  public abstract void setItemModel(ItemViewModel itemModel);
  public abstract void setTitleText(String titleText);
  public abstract void setLabelText(String labelText);
  public abstract void setChecked(Boolean checked);

  /**
   * Uses the component from DataBindingUtil; prefer this over the deprecated overload.
   */
  public static ElementPastRewardItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementPastRewardItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // The cast assumes the binding made for this layout extends this class; otherwise
    // ClassCastException is thrown.
    return ((ElementPastRewardItemBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_past_reward_item, root, attachToRoot, component));
  }

}
