/*
 * Abstract helper that declares view lookup by id and a boolean write step, and builds fragments
 * by class name through Fragment.instantiate.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class MenuHostHelperExternalSyntheticLambda1 {
  @Deprecated
  public Fragment instantiateFragment(
      Context context,
      String className,
      Bundle arguments) {
    return Fragment.instantiate(context, className, arguments);
  }

  public abstract View getView(int id);

  public abstract boolean write();
}
