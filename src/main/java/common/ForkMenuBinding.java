/*
 * Abstract binding for the fork_menu layout. It exposes a list, a content view and two text views,
 * plus an itemListener variable that subclasses store through setItemListener. create inflates
 * with the default binding component. createWithComponent casts the result of inflateInternal, so
 * the layout must produce a ForkMenuBinding.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.ForkDialogFragment;
import com.brisania.rewarded_play.R;

public abstract class ForkMenuBinding extends ViewDataBinding {
     public final View contentView;
     public final BindableTextView firstView;
     /**
      * Stays null until setItemListener stores a fragment, and subclasses read it from here.
      */
     protected ForkDialogFragment itemListener;
     public final RecyclerView recyclerView;
     public final BindableTextView secondView;

     /**
      * The value i goes to ViewDataBinding as the local field count, and the views are kept in the
      * order given.
      */
     protected ForkMenuBinding(Object unused, View view, int i, RecyclerView recyclerView2, View view2, BindableTextView bindableTextView, BindableTextView bindableTextView2) {
          super(unused, view, i);
          this.recyclerView = recyclerView2;
          this.contentView = view2;
          this.firstView = bindableTextView;
          this.secondView = bindableTextView2;
     }

     public static ForkMenuBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
          return createWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
     }

     @Deprecated
     public static ForkMenuBinding createWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object unused) {
          return (ForkMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fork_menu, viewGroup, z, unused);
     }

     public abstract void setItemListener(ForkDialogFragment forkDialogFragment);
}
