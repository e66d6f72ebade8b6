package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TestEventClientException extends Beta implements GiftCardProgressTileFragment.Listener {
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

    private TestEventClientException(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppView) objArr[2]);
        this.dirtyFlags = -1L;
        AppLayout appLayout = (AppLayout) objArr[0];
        this.boundView = appLayout;
        appLayout.setTag(null);
        AppTextView appTextView = (AppTextView) objArr[1];
        this.textView = appTextView;
        appTextView.setTag(null);
        setRootTag(view);
        this.clickListener = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setLinkValue(LinkHandler linkHandler) {
        this.linkValue = linkHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setFirstText(String str) {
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
    public void setDisplayText(String str) {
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
        LinkHandler linkHandler = this.linkValue;
        String str = this.secondText;
        Integer num = this.color;
        String str2 = this.firstText;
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
            i = z2 ? getColorFromResource(this.textView, com.brisania.rewarded_play.R.color.grey) : num.intValue();
        }
        if ((j & 16) != 0) {
            ClickBindingAdapter.setOnClick(this.textView, this.clickListener);
        }
        if ((24 & j) != 0) {
            TextBindingAdapter.setText(this.textView, str2);
        }
        if (j4 != 0) {
            this.textView.setTextColor(i);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        LinkHandler linkHandler = this.linkValue;
        String str = this.secondText;
        if (linkHandler != null) {
            linkHandler.handle(str);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
