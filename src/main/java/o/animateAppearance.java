/*
 * Gives a data-binding class its shared shape. Protected fields hold the values the layout binds,
 * public final fields hold views from the layout, and the abstract setters leave storing and
 * rebinding to subclasses. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then keeps each view reference. The views therefore stay fixed for the
 * life of the binding, while the bound values change through the setters.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class animateAppearance extends ViewDataBinding {
  protected getCampaignId mCampaignId;

  protected String mTitleText;

  protected String mSubtitleText;

  /**
   * Boxed flags like this one may be null, unlike mVisible and mLoading, which default to false.
   */
  protected Boolean mEnabled;

  protected String mHintText;

  protected Integer mContentCount;

  protected boolean mVisible;

  protected String mImageUrl;

  protected Boolean mSelected;

  protected Boolean mChecked;

  protected Boolean mExpanded;

  protected boolean mLoading;

  protected String mTagDescription;

  protected RowClickListener mClickListener;

  protected CharSequence mText;

  protected Integer mColor;

  protected String mTag;

  public final setActionBarHideOffset primaryButton;

  public final getThemeResId label;

  public final ContainerLayout icon;

  public final setShortcut badge;

  public final com.google.android.material.button.MaterialButton progress;

  public final com.google.android.material.button.MaterialButton actionButton;

  public final setActionBarHideOffset secondaryButton;

  public final setShortcut hint;

  public final setShortcut description;

  public final setShortcut caption;

  public final ContainerLayout counter;

  public final setShortcut extra;

  public final setShortcut statusPager;

  /**
   * The views arrive already looked up. This constructor only stores them and does no null checks.
   */
  protected animateAppearance(Object _bindingComponent, View _root, int _localFieldCount,
      setActionBarHideOffset primaryButton, getThemeResId label, ContainerLayout icon,
      setShortcut badge, com.google.android.material.button.MaterialButton progress,
      com.google.android.material.button.MaterialButton actionButton,
      setActionBarHideOffset secondaryButton, setShortcut hint, setShortcut description,
      setShortcut caption, ContainerLayout counter, setShortcut extra, setShortcut statusPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.label = label;
    this.icon = icon;
    this.badge = badge;
    this.progress = progress;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.hint = hint;
    this.description = description;
    this.caption = caption;
    this.counter = counter;
    this.extra = extra;
    this.statusPager = statusPager;
  }

  /**
   * Subclasses decide how each value reaches the views, since nothing here records which values
   * changed.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(Boolean selected);

  public abstract void setText(CharSequence text);

  public abstract void setHint(String hint);

  public abstract void setLinkListener(RowClickListener listener);

  public abstract void setCampaignId(getCampaignId campaignId);

  /**
   * It takes a primitive, so unlike the Boolean setters it cannot be given null.
   */
  public abstract void setActive(boolean active);

  public abstract void setChecked(Boolean checked);

  public abstract void setCounter(Integer counter);

  public abstract void setImageUrl(String url);

  public abstract void setTagDescription(String description);

  public abstract void setLoading(boolean loading);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setColor(Integer color);

  public abstract void setTagText(String tag);
}
