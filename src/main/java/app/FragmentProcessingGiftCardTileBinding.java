/*
 * Provides typed references to a container field named toolbar and a RecyclerView from the
 * fragment_processing_gift_card_tile layout. It inflates that layout by passing the default
 * binding component to inflateInternal, which casts the generic data-binding result to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProcessingGiftCardTileBinding extends ViewDataBinding {
  public final o.ContainerLayout toolbar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentProcessingGiftCardTileBinding(Object obj, View view, int i, o.ContainerLayout toolbar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(obj, view, i);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public static FragmentProcessingGiftCardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // z decides whether the inflated root is attached to viewGroup.
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessingGiftCardTileBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (FragmentProcessingGiftCardTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_processing_gift_card_tile, viewGroup, z, obj);
  }
}
