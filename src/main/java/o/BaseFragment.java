/*
 * Abstract data-binding class for the view_bonus_badge layout, holding two TileLayouts and two
 * LabelViews as final fields. inflate builds the binding through inflateInternal with that layout
 * id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import androidx.databinding.DataBindingUtil;

public abstract class BaseFragment extends ViewDataBinding {
  public final TileLayout icon;
  public final LabelView title;
  public final TileLayout subtitle;
  public final LabelView container;

  protected BaseFragment(Object _bindingComponent, View _root, int _localFieldCount, TileLayout icon, LabelView title, TileLayout subtitle, LabelView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static BaseFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseFragment>inflateInternal(inflater, R.layout.view_bonus_badge, root, attachToRoot, component);
  }
}
