package com.brisania.lr_android.ui.rooms;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the tiles and screens that keep their binding through getBinding and setBinding (Kotlin
 * subclasses also read and assign it as the property {@code binding}). The binding is set in
 * onCreateView and released with the view.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
  private T binding;

  public T getBinding() {
    return binding;
  }

  public void setBinding(T binding) {
    this.binding = binding;
  }

  @Override
  public void onDestroyView() {
    // Unbound before the reference is cleared; the superclass call comes last.
    if (binding != null) {
      binding.unbind();
      binding = null;
    }
    super.onDestroyView();
  }
}
