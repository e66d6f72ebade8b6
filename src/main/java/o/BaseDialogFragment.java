/*
 * Abstract data-binding class for the fragment_surveys layout that exposes a single
 * FragmentContainerView. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument one, which inflates the layout through inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;
import androidx.databinding.DataBindingUtil;

public abstract class BaseDialogFragment extends ViewDataBinding {
  public final FragmentContainerView container;

  protected BaseDialogFragment(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static BaseDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseDialogFragment>inflateInternal(inflater, R.layout.fragment_surveys, root, attachToRoot, component);
  }
}
