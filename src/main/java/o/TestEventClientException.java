/*
 * Generated data binding for a menu row. One text view shows firstText in a chosen color, and a
 * click hands secondText to the listener. Each setter stores its variable, sets its own dirty bit
 * (1, 2, 4 or 8), notifies its property id and requests a rebind. executeBindings copies and
 * clears the bits under the lock and updates only the view parts whose bits are set. setVariable
 * routes the same property ids to the setters.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.AppTextView;

public class TestEventClientException extends ForkMenuItemBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private final AppLayout boundView;
    private final AppTextView textView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dev_options_menu_line, 2);
    }

    public TestEventClientException(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    /**
     * objArr slot 0 is the root layout, slot 1 the text view, and slot 2 the view with id
     * dev_options_menu_line, which goes to the base class.
     */
    private TestEventClientException(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (View) objArr[2]);
        this.dirtyFlags = -1L;
        AppLayout appLayout = (AppLayout) objArr[0];
        this.boundView = appLayout;
        appLayout.setTag(null);
        AppTextView appTextView = (AppTextView) objArr[1];
        this.textView = appTextView;
        appTextView.setTag(null);
        setRootTag(view);
        // Created once, with this as its listener and id 1; executeBindings attaches it when bit
        // 16 is set.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four variable bits. executeBindings treats it as a full
            // rebind, and only this bit attaches the click listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setListener(OnItemClickListener linkHandler) {
        // The listener and item id need no view update because onBindingClick reads them at click
        // time; their bits 1 and 2 match none of the masks in executeBindings.
        this.linkValue = linkHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setItemId(String str) {
        this.secondText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setColor(Integer num) {
        this.color = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setFirstText(String str) {
        this.firstText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnItemClickListener linkHandler = this.linkValue;
        String str = this.secondText;
        Integer num = this.color;
        String str2 = this.firstText;
        // Mask 20 is the color bit 4 plus the full-rebind bit 16.
        long j3 = j & 20;
        int i = 0;
        boolean z2 = false;
        if (j3 != 0) {
            if (num == null) {
                z2 = true;
            }
            if (j3 != 0) {
                j |= z2 ? 64 : 32;
            }
        }
        long j4 = j & 20;
        if (j4 != 0) {
            // A null color falls back to the grey color resource, so setColor(null) followed by a
            // rebind paints the text grey.
            i = z2 ? getColorFromResource(this.textView, com.brisania.rewarded_play.R.color.grey) : num.intValue();
        }
        if ((j & 16) != 0) {
            ClickBindingAdapter.setOnClick(this.textView, this.clickListener);
        }
        // Mask 24 is the text bit 8 plus bit 16.
        if ((24 & j) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
        if (j4 != 0) {
            this.textView.setTextColor(i);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        OnItemClickListener linkHandler = this.linkValue;
        String str = this.secondText;
        if (linkHandler != null) {
            linkHandler.onItemClick(str);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else if (68 == variableId) {
            setItemId((String) variable);
        }
        else if (34 == variableId) {
            setColor((Integer) variable);
        }
        else if (187 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
