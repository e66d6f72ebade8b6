/*
 * Abstract data-binding class for the fragment_copyright layout, exposing fourteen StyledView rows
 * as public fields. The static inflate methods inflate that layout through ViewDataBinding and
 * return it as this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCopyrightBinding extends ViewDataBinding {
    public final StyledView bindingBase;
    public final StyledView bindingCustomActionResult;
    public final StyledView bindingExtraBinderRequest;
    public final StyledView bindingIconCompat;
    public final StyledView bindingItemReceiver;
    public final StyledView bindingMediaDescription;
    public final StyledView bindingMediaItem;
    public final StyledView bindingMediaMetadata;
    public final StyledView bindingPlaybackState;
    public final StyledView bindingQueueItem;
    public final StyledView bindingRating;
    public final StyledView bindingResultReceiver;
    public final StyledView bindingSearchResult;
    public final StyledView bindingSessionToken;

    /**
     * Rows are assigned by parameter position, not field order: row1 goes to bindingIconCompat,
     * row2 to bindingBase, row3 to bindingSearchResult, and so on as listed below. Subclasses must
     * pass the views in that order.
     */
    protected FragmentCopyrightBinding(Object obj, View view, int i, StyledView row1, StyledView row2, StyledView row3, StyledView row4, StyledView row5, StyledView row6, StyledView row7, StyledView row8, StyledView row9, StyledView row10, StyledView row11, StyledView row12, StyledView row13, StyledView row14) {
        // The int is handed to ViewDataBinding's constructor as its local field count.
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

    public static FragmentCopyrightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCopyrightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attach-to-parent flag. The cast succeeds only if the binding created for the
        // layout is a subclass of this type.
        return (FragmentCopyrightBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_copyright, viewGroup, z, obj);
    }
}
