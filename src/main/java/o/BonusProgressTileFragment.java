/*
 * Binds a title, a label, a message text and four show flags onto the views of a data-binding
 * layout. Each setter stores its value, sets its own dirty bit under the object's lock, notifies
 * the property change and requests a rebind. executeBindings later takes and clears the bits in
 * one locked step and updates only the texts and visibilities whose bits are set. The public
 * constructor maps six views from the root view and starts with a full bind through invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BonusProgressTileFragment extends PointsHistoryFragment {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the mapped-view array; the
     * recycler view goes to slot 5.
     */
    private static final SparseIntArray sIdMap = new SparseIntArray();
    private long mDirtyFlags;
    private final RootLayout mBoundView0;

    static {
        sIdMap.put(com.brisania.rewarded_play.R.id.recycler_view_fragment_list, 5);
    }

    public BonusProgressTileFragment(BindingComponent rect, View view) {
        // Collects the layout's six views into an array indexed by slot, which the private
        // constructor hands out by index.
        this(rect, view, mapBindings(rect, view, 6, sIncludes, sIdMap));
    }

    private BonusProgressTileFragment(BindingComponent rect, View view, Object[] objArr) {
        // Slots 1 to 5 go to the superclass's view fields, and slot 0, the root, is kept in
        // mBoundView0.
        super(rect, view, 0, (CustomView) objArr[1], (CustomTextView) objArr[4], (CustomTextView) objArr[3], (androidx.recyclerview.widget.RecyclerView) objArr[5], (CustomTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mBoundView0 = (RootLayout) objArr[0];
        this.mBoundView0.setTag(null);
        this.statusView.setTag(null);
        this.messageText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass of executeBindings sets every text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 on its own is enough, because every mask checked in
            // executeBindings includes 128.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setShowMessage(boolean z) {
        this.mShowMessage = z;
        synchronized (this) {
            // Each setter owns one bit: 1 message visibility, 2 title text, 4 status visibility, 8
            // title visibility, 16 label text, 32 label visibility, 64 message text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setShowStatus(boolean z) {
        this.mShowStatus = z;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(boolean z) {
        this.mShowTitle = z;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(boolean z) {
        this.mShowLabel = z;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setMessage(CharSequence charSequence) {
        this.mMessage = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i4 = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running at the same time either
            // lands in this snapshot or leaves its bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z4 = this.mShowMessage;
        String str = this.mTitle;
        boolean z5 = this.mShowStatus;
        boolean z6 = this.mShowTitle;
        String str2 = this.mLabel;
        boolean z7 = this.mShowLabel;
        CharSequence charSequence = this.mMessage;
        // Bits 0-6 mark single variables as dirty, bit 7 (128) marks everything as dirty
        long j2 = j & 129;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z4 ? 512 : 256;
            }
            // View.GONE (8) hides the message when showMessage is false, otherwise View.VISIBLE
            // (0); for example setShowMessage(false) sets bit 1, j & 129 is 1, and i becomes 8.
            i = !z4 ? 8 : 0;
        } else {
            i = 0;
        }
        long j3 = j & 132;
        if (j3 != 0) {
            if (j3 != 0) {
                j |= z5 ? 8192 : 4096;
            }
            i2 = !z5 ? 8 : 0;
        } else {
            i2 = 0;
        }
        long j4 = j & 136;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z6 ? 32768 : 16384;
            }
            i3 = !z6 ? 8 : 0;
        } else {
            i3 = 0;
        }
        long j5 = j & 160;
        if (j5 != 0) {
            if (j5 != 0) {
                j |= z7 ? 2048 : 1024;
            }
            if (!z7) {
                i4 = 8;
            }
        }
        if ((j & 132) != 0) {
            this.statusView.setVisibility(i2);
        }
        // Text and visibility use separate masks, so after setTitle alone (j = 2) the check j &
        // 130 passes and rewrites the title, while j & 136 is 0 and its visibility is left as is.
        if ((j & 192) != 0) {
            TextViewBindingAdapter.setText(this.messageText, charSequence);
        }
        if ((j & 129) != 0) {
            this.messageText.setVisibility(i);
        }
        if ((j & 144) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str2);
        }
        if ((j & 160) != 0) {
            this.labelText.setVisibility(i4);
        }
        if ((j & 130) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 136) != 0) {
            this.titleText.setVisibility(i3);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
