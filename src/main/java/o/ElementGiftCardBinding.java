/*
 * Stores a gift card's image, name, points, button text, the Prize it stands for and a selection
 * listener in fields, each setter marking the binding dirty; bindViews then writes them all to the
 * views together. inflate creates the binding from element_gift_card with the default component,
 * and the constructors map the views through the id table. The select button's single
 * BindingClickListener ends in onBindingClick, which reports the stored Prize; the button's label
 * is whatever setButtonText gave and is independent of the Prize.
 */
package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

import app.Prize;

/**
 * The binding of element_gift_card, one gift card a member can choose in o.GiftCardAdapter: its
 * image, name and points, and the select button, which reports the card to the listener.
 */
public class ElementGiftCardBinding extends RewardsRowBinding {
    /**
     * Id-to-slot table for mapBindings: image 1, name 2, points 3, button 4, in the order the
     * private constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView giftCardImage;
    public final TextView giftCardName;
    public final TextView giftCardPoints;
    public final Button selectButton;
    private final View.OnClickListener onSelectClick;
    private GiftCardSelectionListener mListener;
    private Prize mItem;
    private String mImage;
    private String mName;
    private String mPoints;
    private String mButtonText;

    static {
        sViewsWithIds.put(R.id.gift_card_image, 1);
        sViewsWithIds.put(R.id.gift_card_name, 2);
        sViewsWithIds.put(R.id.gift_card_points, 3);
        sViewsWithIds.put(R.id.gift_card_select_button, 4);
    }

    public ElementGiftCardBinding(BindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 to 4; adding or removing a mapped view means changing the
        // table, this count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ElementGiftCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.giftCardImage = (ImageView) bindings[1];
        this.giftCardName = (TextView) bindings[2];
        this.giftCardPoints = (TextView) bindings[3];
        this.selectButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.onSelectClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public static ElementGiftCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only because the layout inflated is element_gift_card.
        return (ElementGiftCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.element_gift_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setListener(GiftCardSelectionListener listener) {
        this.mListener = listener;
        dirty();
    }

    public void setItem(Prize item) {
        this.mItem = item;
        dirty();
    }

    public void setImage(String image) {
        this.mImage = image;
        dirty();
    }

    public void setName(String name) {
        this.mName = name;
        dirty();
    }

    public void setPoints(String points) {
        this.mPoints = points;
        dirty();
    }

    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        dirty();
    }

    @Override
    protected void bindViews() {
        ViewBindingAdapters.loadImage(giftCardImage, mImage, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(giftCardName, mName);
        TextViewBindingAdapter.setText(giftCardPoints, mPoints);
        // TextViewBindingAdapter.setText works on the button because Button is a TextView.
        TextViewBindingAdapter.setText(selectButton, mButtonText);
        selectButton.setOnClickListener(onSelectClick);
    }

    @Override
    public void onBindingClick(int sourceId, View view) {
        // Both the listener and the Prize must be set, otherwise the tap is ignored, so a row
        // bound without setItem never reports a selection.
        if (mListener != null && mItem != null) {
            mListener.onGiftCardSelected(mItem);
        }
    }
}
