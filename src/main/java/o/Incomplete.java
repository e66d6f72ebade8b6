/*
 * An image view that shows a chat message's delivery status. Each constructor resolves three
 * status colors once, and setStatus then picks an icon and a matching tint for the given status.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public class Incomplete extends BaseImageView {
	private int deliveredColor;
	private int failedColor;
	private int pendingColor;

	public Incomplete(Context context) {
		super(context);
		initColors();
	}

	public Incomplete(Context context, AttributeSet attrs) {
		super(context, attrs);
		initColors();
	}

	public Incomplete(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initColors();
	}

	/**
	 * The delivered color comes from a theme attribute, with the delivered color resource passed
	 * as a fallback. The failed and pending colors read fixed color resources.
	 */
	private void initColors(){
		deliveredColor = ThemeColors.resolveColor(ResourceIds.AttrIds.attrPrimary, getContext(), ResourceIds.ColorIds.statusDelivered);
		failedColor = ThemeColors.getColor(ResourceIds.ColorIds.statusFailed, getContext());
		pendingColor = ThemeColors.getColor(ResourceIds.ColorIds.statusPending, getContext());
	}

	public void setStatus(ChatMessage.Delivery.Status status) {
		switch(status) {
			// Both failure states share one icon and one color.
			case FAILED:
			case FAILED_NO_RETRY:
				ImageTint.setTintList(this, ColorStateList.valueOf(failedColor));
				setImageResource(ResourceIds.DrawableIds.statusFailed);
				break;
			case PENDING:
				ImageTint.setTintList(this, ColorStateList.valueOf(pendingColor));
				setImageResource(ResourceIds.DrawableIds.statusPending);
				break;
			case DELIVERED:
				ImageTint.setTintList(this, ColorStateList.valueOf(deliveredColor));
				setImageResource(ResourceIds.DrawableIds.statusDelivered);
				break;
			// Any other status clears the drawable with resource id 0 but leaves the last tint in
			// place.
			default:
				setImageResource(0);
		}
	}
}
