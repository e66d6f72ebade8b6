/*
 * Abstract data-binding class for the fragment_installed_app_activities_capped_tile layout. It
 * exposes the layout's RecyclerView and two LabelViews as final fields set once by the
 * constructor. Both inflate overloads end in inflateInternal with that layout id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import androidx.databinding.DataBindingUtil;

public abstract class BaseApplication extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final LabelView primaryView;
  public final LabelView secondaryView;

  protected BaseApplication(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LabelView primaryView, LabelView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public static BaseApplication inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that need no custom component can use
    // this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseApplication inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseApplication>inflateInternal(inflater, R.layout.fragment_installed_app_activities_capped_tile, root, attachToRoot, component);
  }
}
