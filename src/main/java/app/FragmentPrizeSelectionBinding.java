/*
 * Declares the data binding for the fragment_prize_selection layout, with fourteen view references
 * fixed at construction and four bindable variables (selection flag, prize, fragment, listener)
 * whose setters are abstract. Callers get an instance through inflate, which delegates to
 * inflateInternal with the default binding component and casts the generic result to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import com.brisania.lr_android.ui.rooms.PrizeSelectionFragment;

public abstract class FragmentPrizeSelectionBinding extends ViewDataBinding {
  public final BindingImageView iconView;

  public final ToolbarView toolbar;

  public final com.google.android.material.button.MaterialButton actionButton;

  public final BindingTextView titleView;

  public final BindingTextView subtitleView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final BindingTextView descriptionView;

  public final BindingTextView footerView;

  public final BindingTextView hintView;

  public final BindingTextView sectionTitleView;

  public final BindingTextView divider;

  public final BindingTextView helperView;

  public final BindingTextView noteView;

  public final BindingTextView extraView;

  /**
   * The four variables are protected, so they are visible to the concrete subclass that implements
   * the setters. The boxed Boolean lets the selection flag stay null until it is set.
   */
  protected Boolean selectionEnabled;

  protected shared.RewardPrize prize;

  protected PrizeSelectionFragment fragment;

  protected core.CampaignListener listener;

  /**
   * Views are matched by argument position, not by field order. iconView comes from the ninth view
   * argument, right after the one stored in hintView, so a subclass must pass the views in exactly
   * this sequence.
   */
  protected FragmentPrizeSelectionBinding(Object obj, View view, int i, ToolbarView toolbar, com.google.android.material.button.MaterialButton materialButton, BindingTextView setshortcut, BindingTextView setshortcut2, androidx.recyclerview.widget.RecyclerView recyclerView, BindingTextView setshortcut3, BindingTextView setshortcut4, BindingTextView setshortcut5, BindingImageView materialButton2, BindingTextView setshortcut6, BindingTextView setshortcut7, BindingTextView setshortcut8, BindingTextView setshortcut9, BindingTextView setshortcut10) {
    super(obj, view, i);
    this.toolbar = toolbar;
    this.actionButton = materialButton;
    this.titleView = setshortcut;
    this.subtitleView = setshortcut2;
    this.recyclerView = recyclerView;
    this.descriptionView = setshortcut3;
    this.footerView = setshortcut4;
    this.hintView = setshortcut5;
    this.iconView = materialButton2;
    this.sectionTitleView = setshortcut6;
    this.divider = setshortcut7;
    this.helperView = setshortcut8;
    this.noteView = setshortcut9;
    this.extraView = setshortcut10;
  }

  public static FragmentPrizeSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrizeSelectionBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    // The layout id selects fragment_prize_selection, z decides whether the inflated root is
    // attached to viewGroup, and obj is the binding component handed to the generated code.
    return (FragmentPrizeSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_prize_selection, viewGroup, z, obj);
  }

  public abstract void setPrize(shared.RewardPrize prize);

  public abstract void setListener(core.CampaignListener listener);

  public abstract void setSelectionEnabled(Boolean selectionEnabled);

  public abstract void setFragment(PrizeSelectionFragment fragment);
}
