/*
 * Abstract binding that holds a CheckBoxView plus four bindable values: a count, two texts and a
 * DeepLink. Subclasses must implement the setter for each value.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Beta extends ViewDataBinding {
  public final CheckBoxView checkBox;

  protected Integer count;

  protected String firstText;

  protected DeepLink deepLink;

  protected String secondText;

  protected Beta(Object _bindingComponent, View _root, int _localFieldCount, CheckBoxView checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCount(Integer count);

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setDeepLink(DeepLink deepLink);
}
