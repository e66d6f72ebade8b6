/*
 * Keeps the offer, bonus text, action text and item click listener in fields of the base class,
 * and each setter ORs its own bit into dirtyFlags before asking for a rebind. executeBindings
 * snapshots and clears the flags under the lock, then updates only the views whose bits, or the
 * full-rebind bit 16, are set. The action view reaches the base class through the super
 * constructor; the title and bonus views are held here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The concrete binding of element_installing_app that the layout mapper builds, written from its base
 * app.InstallingAppItemBinding: the offer's title, its bonus and the action text; a tap on the action
 * hands the offer's package to the click listener.
 */
public class ElementInstallingAppBinding extends app.InstallingAppItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView titleView;
    private final TextView bonusView;
    // Bit 0: offer, bit 1: bonus, bit 2: text, bit 3: listener, bit 4: full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_app_title, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_app_bonus, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_app_action, 3);
    }

    public ElementInstallingAppBinding(BindingComponent bindingComponent, View view) {
        // Four slots: the three ids in the table plus slot 0, whose tag is cleared.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ElementInstallingAppBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3, the action text, goes to the base class as actionView; slots 1 and 2 stay in
        // this class.
        super(bindingComponent, view, 0, (TextView) objArr[3]);
        ((View) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.bonusView = (TextView) objArr[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone, replacing the initial -1; every mask in executeBindings includes
            // 16, so this redraws all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private void changed(long bit) {
        synchronized (this) {
            this.dirtyFlags |= bit;
        }
        super.requestRebind();
    }

    @Override
    public void setOffer(Offer offer) {
        this.offer = offer;
        changed(1);
    }

    @Override
    public void setBonus(String bonus) {
        this.bonus = bonus;
        changed(2);
    }

    @Override
    public void setText(String text) {
        this.text = text;
        changed(4);
    }

    @Override
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        changed(8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Offer offer = this.offer;
        // 17 = offer (1) | full (16): the title shows offer.displayTitle, or null text when no
        // offer is set.
        if ((flags & 17) != 0) {
            TextViewBindingAdapter.setText(this.titleView, offer != null ? offer.displayTitle : null);
        }
        if ((flags & 18) != 0) {
            TextViewBindingAdapter.setText(this.bonusView, this.bonus);
        }
        if ((flags & 20) != 0) {
            TextViewBindingAdapter.setText(this.actionView, this.text);
        }
        // 25 = offer (1) | listener (8) | full (16): the click lambda captures the offer read
        // above, so a new offer must rebuild it even when the listener is unchanged.
        if ((flags & 25) != 0) {
            final OnItemClickListener listener = this.itemClickListener;
            // A null listener removes the click listener instead of installing one that does
            // nothing.
            this.actionView.setOnClickListener(listener == null ? null : v -> {
                String packageName = offer != null && offer.appDetails != null ? offer.appDetails.getPackageName() : null;
                // No call happens when the offer, its appDetails or the package name is null.
                if (packageName != null) listener.onItemClick(packageName);
            });
        }
    }
}
