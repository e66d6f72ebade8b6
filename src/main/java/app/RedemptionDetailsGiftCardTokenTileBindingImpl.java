/*
 * Data binding for a redemption URL tile that ties an included section header and a URL value view
 * to the fragment set by setUrlState. Changes are recorded as bits in mDirtyFlags: 0x1 for the
 * section header, 0x2 for the observed URL value, 0x4 for a new url state and 0x8 for full
 * invalidation. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later consumes the bits, rereads the URL and sets the text, and on a full pass
 * also sets the header title and the click listener. The included header is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsCardUrlFragment;
import com.brisania.rewarded_play.R;

public class RedemptionDetailsGiftCardTokenTileBindingImpl extends RedemptionDetailsCardUrlTileBinding implements OnClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray sViewsWithIds;

    private final ButtonBinding boundView0;
    private final View.OnClickListener urlClickListener;

    private long mDirtyFlags = -1L;
    static {
        // Four binding slots. The included section header layout is attached under slot 0 and
        // fills slot 2, and the container id maps to slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"element_redemption_details_section_header"}, new int[]{2}, new int[]{R.layout.element_redemption_details_section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.element_redemption_details_gift_card_token_container, 3);
    }


    public RedemptionDetailsGiftCardTokenTileBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot 3 is the container, slot 2 the header binding, slot 1 the URL view and slot 0 the root
     * button binding. The local field count of 2 covers the header (field 0) and the URL
     * observable (field 1). invalidateAll runs last, so the first executeBindings does a full
     * pass.
     */
    private RedemptionDetailsGiftCardTokenTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (ElementRedemptionDetailsSectionHeaderBinding) bindings[2]
                , (RedemptionValueView) bindings[1]
        );
        this.setContainedBinding(this.sectionHeader);
        this.boundView0 = (ButtonBinding) bindings[0];
        this.boundView0.setTag(null);
        this.urlView.setTag(null);
        setRootTag(root);
        this.urlClickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x8 instead of OR-ing them in, because a full pass runs every
     * block. The header is invalidated too, since it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        this.sectionHeader.invalidateAll();

        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then asks the included header, which tracks
     * its own pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 so the next pass rereads the URL from the new state, then notifies property 58
     * and schedules a rebind.
     */
    @Override
    public void setUrlState(RedemptionDetailsCardUrlFragment UrlState) {
        this.mUrlState = UrlState;
        synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void onRootChanged(int sourceId, View callbackArg_0) {
        // Reads mUrlState once into a local so the null check and the onUrlClicked call see the
        // same object. sourceId and the view are not used, and with no state set nothing happens.
        final RedemptionDetailsCardUrlFragment urlFragment = this.mUrlState;
        // urlFragment != null
        boolean urlFragmentJavaLangObjectNull = false;

        urlFragmentJavaLangObjectNull = (urlFragment) != (null);
        if (urlFragmentJavaLangObjectNull) {

            urlFragment.onUrlClicked();
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the section header and field 1 the URL observable. Only fieldId 0 marks
     * either dirty; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionHeaderChanged((ElementRedemptionDetailsSectionHeaderBinding) object, fieldId);
            case 1 :
                return onUrlChanged((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Header changes set bit 0x1, which no block in executeBindings tests; the header is refreshed
     * by executeBindingsOn at the end of every pass.
     */
    private boolean onSectionHeaderChanged(ElementRedemptionDetailsSectionHeaderBinding SectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUrlChanged(ObservableValue<String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared inside the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urlGet = null;
        ObservableValue<java.lang.String> urlFragmentUrl = null;
        RedemptionDetailsCardUrlFragment urlFragment = mUrlState;

        // 0x2 and 0x4: the url or the url state changed; 0x8: full rebind
        if ((dirtyFlags & 0xeL) != 0) {

                if (urlFragment != null) {
                    // read urlState.url
                    urlFragmentUrl = urlFragment.getUrl();
                }
                // Registers field 1 on whichever observable the current state exposes, null
                // included. URL updates then reach onUrlChanged, and the observable of a replaced
                // state is dropped.
                updateRegistration(1, urlFragmentUrl);

                if (urlFragmentUrl != null) {
                    // read urlState.url.get()
                    urlGet = urlFragmentUrl.get();
                }
        }
        // Only a full pass sets the header title and the click listener. For example, bits 0x4
        // from setUrlState alone give 0x4 & 0x8 = 0, so only the URL text is updated.
        if ((dirtyFlags & 0x8L) != 0) {

                this.sectionHeader.setTitle(getRoot().getResources().getString(R.string.redemption_url));
                this.urlView.setOnClickListener(this.urlClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for 0x2, 0x4 or 0x8 and writes null text when there is no state or no
            // observable.
            RedemptionBindingAdapters.setValueText(this.urlView, urlGet);
        }
        // Runs on every pass, whatever bits were set, so the header's own pending bindings execute
        // here.
        executeBindingsOn(this.sectionHeader);
    }
}
