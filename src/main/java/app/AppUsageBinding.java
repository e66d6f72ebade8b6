/*
 * Declares a data-binding base class that exposes the views of one layout as public final fields:
 * three headers, a pager, two buttons and a list container. The constructor passes the component,
 * root view and observed-field count to ViewDataBinding, then stores each view in its field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import o.ButtonView;
import o.HeaderView;

public abstract class AppUsageBinding extends ViewDataBinding {

  public final HeaderView header;

  public final ViewPager2 pager;

  public final ButtonView actionButton;

  public final HeaderView subheader;

  public final ListContainer list;

  public final ButtonView secondaryButton;

  public final HeaderView footer;

  protected AppUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, ViewPager2 pager, ButtonView actionButton, HeaderView subheader,
      ListContainer list, ButtonView secondaryButton, HeaderView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pager = pager;
    this.actionButton = actionButton;
    this.subheader = subheader;
    this.list = list;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
  }
}
