/*
 * Binds a layout holding a phone number edit text, a confirm button and a fragment container view,
 * tracking pending work in bit flags guarded by this object's lock. setModel and invalidateAll set
 * bits and request a rebind, and executeBindings reads and clears the bits, then attaches the
 * debounced click listener to the button. Clicks come back through onChange, which notifies the
 * current model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentBinding
  extends BindingBase
  implements DebouncedClickListener.BindingListener
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEW_INDEXES;
  private final View.OnClickListener callback;
  private final ConfirmButton confirmButton;
  /**
   * Bit 1 marks a model change and bit 2 a full invalidation; -1 sets every bit until the
   * constructor's invalidateAll narrows the value to 2.
   */
  private long dirtyFlags = -1L;
  private final PhoneNumberEditText phoneNumberEditText;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEW_INDEXES = localSparseIntArray;
    // The container view's id maps to slot 2 of the array that mapBindings fills, which is where
    // the private constructor reads it.
    localSparseIntArray.put(com.brisania.rewarded_play.R.id.dialog_phone_number, 2);
  }
  
  public FragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings is asked for 3 views; slots 0 and 1 hold the edit text and the button, and slot
    // 2 holds the container.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, INCLUDES, VIEW_INDEXES));
  }
  
  private FragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (FragmentContainerView)paramArrayOfObject[2]);
    this.phoneNumberEditText = (PhoneNumberEditText)paramArrayOfObject[0];
    this.phoneNumberEditText.setTag(null);
    this.confirmButton = (ConfirmButton)paramArrayOfObject[1];
    this.confirmButton.setTag(null);
    setRootTag(paramView);
    // One listener is built here with this binding and id 1, and every later rebind reuses it.
    this.callback = new DebouncedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Stays true from any setter or invalidation until executeBindings clears the flags.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void setModel(Model paramModel)
  {
    this.model = paramModel;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Reading and clearing the flags together under the lock means a change made while binding
      // runs sets fresh bits for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Model localModel = this.model;
    // Only a full invalidation enters this branch: flags 3 enter it, while flags 1 from setModel
    // alone skip it.
    if ((l & 2L) != 0L)
    {
      ViewUtils.setDebouncedClickListener(this.confirmButton, this.callback);
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final void onChange(int paramInt, View paramView)
  {
    // Reading the field once into a local keeps the null check and the notifyChange call on the
    // same model.
    Model localModel = this.model;
    if (localModel != null) {
      localModel.notifyChange();
    }
  }
}
