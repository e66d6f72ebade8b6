/*
 * Holds the claimed gift card's values in fields, each setter marking the binding dirty, and
 * bindViews copies them to the views in one pass. mIsClaimCode picks which pair is visible: the
 * claim code with its copy button, or the URL with its open button; the hidden pair still receives
 * its text. The two buttons reach onBindingClick through separate BindingClickListener instances
 * with source ids 1 and 2, and that method turns the id into a flag for the listener together with
 * the stored position.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

/**
 * The binding of element_gift_card_claimed, one claimed gift card of o.GiftCardAdapter: its icon,
 * title and instructions, and either its claim code with a copy button or its URL with an open
 * button. Both buttons report to the listener with the row's position.
 */
public class ElementGiftCardClaimedBinding extends RewardsRowBinding {
    /**
     * Seven ids mapped to slots 1 to 7, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView giftCardIcon;
    public final TextView giftCardTitle;
    public final TextView giftCardInstructions;
    public final TextView giftCardClaimCode;
    public final Button giftCardCopyButton;
    public final TextView giftCardUrl;
    public final Button giftCardOpenButton;
    private final View.OnClickListener onCopyClick;
    private final View.OnClickListener onOpenClick;
    private GiftCardActionListener mListener;
    /**
     * The position set by setPosition is what the listener receives, not the card itself, so it
     * has to be set again whenever the row is bound for another position.
     */
    private int mPosition;
    private String mIconUrl;
    private String mTitle;
    /**
     * A CharSequence rather than a String, so styled text can be shown as instructions.
     */
    private CharSequence mInstructions;
    private boolean mIsClaimCode;
    private String mClaimCode;
    private String mUrl;

    static {
        sViewsWithIds.put(R.id.gift_card_icon, 1);
        sViewsWithIds.put(R.id.gift_card_title, 2);
        sViewsWithIds.put(R.id.gift_card_instructions, 3);
        sViewsWithIds.put(R.id.gift_card_claim_code, 4);
        sViewsWithIds.put(R.id.gift_card_copy_button, 5);
        sViewsWithIds.put(R.id.gift_card_url, 6);
        sViewsWithIds.put(R.id.gift_card_open_button, 7);
    }

    public ElementGiftCardClaimedBinding(BindingComponent bindingComponent, View root) {
        // Eight slots: the seven ids in the table plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ElementGiftCardClaimedBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.giftCardIcon = (ImageView) bindings[1];
        this.giftCardTitle = (TextView) bindings[2];
        this.giftCardInstructions = (TextView) bindings[3];
        this.giftCardClaimCode = (TextView) bindings[4];
        this.giftCardCopyButton = (Button) bindings[5];
        this.giftCardUrl = (TextView) bindings[6];
        this.giftCardOpenButton = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 marks the copy button and 2 the open button; onBindingClick tells them apart
        // only by this number.
        this.onCopyClick = new BindingClickListener(this, 1);
        this.onOpenClick = new BindingClickListener(this, 2);
        invalidateAll();
    }

    public void setListener(GiftCardActionListener listener) {
        this.mListener = listener;
        dirty();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        dirty();
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
        dirty();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        dirty();
    }

    public void setInstructions(CharSequence instructions) {
        this.mInstructions = instructions;
        dirty();
    }

    public void setIsClaimCode(boolean isClaimCode) {
        this.mIsClaimCode = isClaimCode;
        dirty();
    }

    public void setClaimCode(String claimCode) {
        this.mClaimCode = claimCode;
        dirty();
    }

    public void setUrl(String url) {
        this.mUrl = url;
        dirty();
    }

    @Override
    protected void bindViews() {
        ViewBindingAdapters.loadImage(giftCardIcon, mIconUrl, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(giftCardTitle, mTitle);
        TextViewBindingAdapter.setText(giftCardInstructions, mInstructions);
        TextViewBindingAdapter.setText(giftCardClaimCode, mClaimCode);
        TextViewBindingAdapter.setText(giftCardUrl, mUrl);
        int codeVisibility = mIsClaimCode ? View.VISIBLE : View.GONE;
        // The two visibilities are always opposite: with mIsClaimCode true the code and copy
        // button show and the URL pair is GONE, with false the reverse. Since the field defaults
        // to false, the URL pair shows until setIsClaimCode(true) is called.
        int urlVisibility = mIsClaimCode ? View.GONE : View.VISIBLE;
        giftCardClaimCode.setVisibility(codeVisibility);
        giftCardCopyButton.setVisibility(codeVisibility);
        giftCardUrl.setVisibility(urlVisibility);
        giftCardOpenButton.setVisibility(urlVisibility);
        giftCardCopyButton.setOnClickListener(onCopyClick);
        giftCardOpenButton.setOnClickListener(onOpenClick);
    }

    @Override
    public void onBindingClick(int sourceId, View view) {
        if (mListener != null) {
            // The flag is true for the copy button (source 1) and false for the open button
            // (source 2); for example, a tap on open in the row at position 3 calls
            // onItemAction(3, false).
            mListener.onItemAction(mPosition, sourceId == 1);
        }
    }
}
