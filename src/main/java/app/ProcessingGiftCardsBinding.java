package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import o.ContainerLayout;

/**
 * The views and variables of the layout that ProcessingGiftCardsBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class ProcessingGiftCardsBinding extends ViewDataBinding {
    public final ContainerLayout rootLayout;
    public final RecyclerView processingGiftCardList;

    protected ProcessingGiftCardsBinding(Object bindingComponent, View root, int localFieldCount, ContainerLayout rootLayout, RecyclerView processingGiftCardList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.processingGiftCardList = processingGiftCardList;
    }
}
