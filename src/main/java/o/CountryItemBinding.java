package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brisania.rewarded_play.R;

/**
 * The view binding of country_item, a row of o.CountryAdapter (which finds the name and flag views
 * in it by id): its root.
 */
public final class CountryItemBinding implements ViewBinding {
  private final View rootView;

  private CountryItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CountryItemBinding(root);
  }
}
