/*
 * Keeps each value a setter receives in a field and marks the binding dirty; bindViews later
 * copies all of them to the views in one pass, loading the image from its string and setting the
 * three texts. The views come from mapBindings through the id table. A tap on the info text goes
 * through one BindingClickListener to onBindingClick, which hands the stored redemption to the
 * handler, so handler and redemption only need to be set before the tap, not before binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

import core.GiftCardActionHandler;

/**
 * The binding of element_claimed_gift_card, one row of core.ClaimedGiftCardAdapter: the card's
 * image and title, the redemption's text and the gift card's code or instructions, whose click
 * goes to the handler with the row's redemption.
 */
public class ElementClaimedGiftCardBinding extends RewardsRowBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots start at 1 and match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView claimedGiftCardImage;
    public final TextView claimedGiftCardTitle;
    public final TextView claimedGiftCardRedemption;
    public final TextView claimedGiftCardInfo;
    private final View.OnClickListener onInfoClick;
    private GiftCardActionHandler mHandler;
    private TwoStatePreference mRedemption;
    private String mImage;
    private String mTitle;
    private String mRedemptionText;
    private String mGiftCardInfo;

    static {
        sViewsWithIds.put(R.id.claimed_gift_card_image, 1);
        sViewsWithIds.put(R.id.claimed_gift_card_title, 2);
        sViewsWithIds.put(R.id.claimed_gift_card_redemption, 3);
        sViewsWithIds.put(R.id.claimed_gift_card_info, 4);
    }

    public ElementClaimedGiftCardBinding(BindingComponent bindingComponent, View root) {
        // Five slots: the four ids in the table plus slot 0, whose tag the private constructor
        // clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ElementClaimedGiftCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.claimedGiftCardImage = (ImageView) bindings[1];
        this.claimedGiftCardTitle = (TextView) bindings[2];
        this.claimedGiftCardRedemption = (TextView) bindings[3];
        this.claimedGiftCardInfo = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // A single listener with source id 1, created once and reattached on every bind rather
        // than built anew each pass.
        this.onInfoClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void setHandler(GiftCardActionHandler handler) {
        this.mHandler = handler;
        dirty();
    }

    public void setRedemption(TwoStatePreference redemption) {
        this.mRedemption = redemption;
        dirty();
    }

    public void setImage(String image) {
        this.mImage = image;
        dirty();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        dirty();
    }

    public void setRedemptionText(String redemptionText) {
        this.mRedemptionText = redemptionText;
        dirty();
    }

    public void setGiftCardInfo(String giftCardInfo) {
        this.mGiftCardInfo = giftCardInfo;
        dirty();
    }

    @Override
    protected void bindViews() {
        ViewBindingAdapters.loadImage(claimedGiftCardImage, mImage, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(claimedGiftCardTitle, mTitle);
        TextViewBindingAdapter.setText(claimedGiftCardRedemption, mRedemptionText);
        TextViewBindingAdapter.setText(claimedGiftCardInfo, mGiftCardInfo);
        claimedGiftCardInfo.setOnClickListener(onInfoClick);
    }

    @Override
    public void onBindingClick(int sourceId, View view) {
        // A tap before setHandler does nothing; the redemption is passed even if it is still null.
        if (mHandler != null) {
            mHandler.onGiftCardInfoClick(mRedemption);
        }
    }
}
