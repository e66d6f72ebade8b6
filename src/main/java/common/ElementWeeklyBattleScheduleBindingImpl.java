/*
 * Implements the weekly battle schedule binding. mapBindings fills five slots, and the constructor
 * casts them to the views and clears the view tags before forcing a first full bind. setText and
 * setImageUrl each store their value, set their own dirty bit, announce the property id and
 * request a rebind. executeBindings later applies only the values whose bits are set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.ButtonView;
import o.ImageBindingAdapter;
import o.RootLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ElementWeeklyBattleScheduleBindingImpl extends ElementWeeklyBattleScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RootLayout container;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 are found by these ids, and slots 0 to 2 hold the root, image and text
        // views.
        sparseIntArray.put(R.id.battle_live_card_view, 3);
        sViewsWithIds.put(R.id.battle_live_card_dates, 4);
    }

    public ElementWeeklyBattleScheduleBindingImpl(BindingComponent unused, View view) {
        this(unused, view, mapBindings(unused, view, 5, includes, sViewsWithIds));
    }

    private ElementWeeklyBattleScheduleBindingImpl(BindingComponent unused, View view, Object[] objArr) {
        // Array order is 0 root, 1 image, 2 text, 3 button and 4 list.
        super(unused, view, 0, (RecyclerView) objArr[4], (BindableTextView) objArr[2], (ButtonView) objArr[3], (BindableImageView) objArr[1]);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.container = rootLayout;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full bind, so the next executeBindings sets both the text and the
            // image whichever setter ran.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The same id 193 is matched in setVariable, so both paths reach this setter.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are copied and reset under the lock. A setter that runs during binding then
        // sets a fresh bit and triggers another pass, and its change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        String str2 = this.imageUrl;
        // Flag 1 marks the text as changed, flag 2 the image url; flag 4 forces both.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
        if ((j & 6) != 0) {
            // Example: if only setImageUrl ran, the flags are 2. j & 5 is then 0, so the text is
            // skipped, and j & 6 is 2, so the image loads with image_outline passed as the fourth
            // argument.
            ImageBindingAdapter.loadImage(this.imageView, str2, null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.image_outline), null, null, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Values for ids 193 and 14 are cast to String, so any other type throws
        // ClassCastException. Unknown ids return false.
        if (193 == variableId) {
            setText((String) variable);
        }
        else if (14 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
