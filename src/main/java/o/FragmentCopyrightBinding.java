package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCopyrightBinding extends ViewDataBinding {
    public final CopyrightItemBinding bindingBase;
    public final CopyrightItemBinding bindingCustomActionResult;
    public final CopyrightItemBinding bindingExtraBinderRequest;
    public final CopyrightItemBinding bindingIconCompat;
    public final CopyrightItemBinding bindingItemReceiver;
    public final CopyrightItemBinding bindingMediaDescription;
    public final CopyrightItemBinding bindingMediaItem;
    public final CopyrightItemBinding bindingMediaMetadata;
    public final CopyrightItemBinding bindingPlaybackState;
    public final CopyrightItemBinding bindingQueueItem;
    public final CopyrightItemBinding bindingRating;
    public final CopyrightItemBinding bindingResultReceiver;
    public final CopyrightItemBinding bindingSearchResult;
    public final CopyrightItemBinding bindingSessionToken;

    /**
     * Rows are assigned in parameter order, not field order: row1 is bindingIconCompat, row2
     * bindingBase, row14 bindingSessionToken. Passing them in declaration order would attach rows
     * to the wrong fields.
     */
    protected FragmentCopyrightBinding(Object obj, View view, int i, CopyrightItemBinding row1, CopyrightItemBinding row2, CopyrightItemBinding row3, CopyrightItemBinding row4, CopyrightItemBinding row5, CopyrightItemBinding row6, CopyrightItemBinding row7, CopyrightItemBinding row8, CopyrightItemBinding row9, CopyrightItemBinding row10, CopyrightItemBinding row11, CopyrightItemBinding row12, CopyrightItemBinding row13, CopyrightItemBinding row14) {
        super(obj, view, i);
        this.bindingIconCompat = row1;
        this.bindingBase = row2;
        this.bindingSearchResult = row3;
        this.bindingMediaItem = row4;
        this.bindingMediaDescription = row5;
        this.bindingItemReceiver = row6;
        this.bindingCustomActionResult = row7;
        this.bindingResultReceiver = row8;
        this.bindingQueueItem = row9;
        this.bindingExtraBinderRequest = row10;
        this.bindingMediaMetadata = row11;
        this.bindingRating = row12;
        this.bindingPlaybackState = row13;
        this.bindingSessionToken = row14;
    }

    /**
     * Uses the default binding component; z is passed on as the attach-to-parent flag.
     */
    public static FragmentCopyrightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed straight to inflateInternal.
     */
    @Deprecated
    public static FragmentCopyrightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentCopyrightBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_copyright, viewGroup, z, obj);
    }
}
