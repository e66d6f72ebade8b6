/*
 * A horizontal list row that inflates its child views once and fills them from a Model each time
 * update or bind is called. bind sets the title, subtitle and checkmark, rebuilds the action
 * buttons, and then lets the model's own icon loader and decorator finish the icon and the row's
 * look. Because the loader and decorator come from the model, rows built from different models can
 * be drawn differently.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ItemRowView extends LinearLayout implements Updatable {
	private IconView holder;
	private TextView titleView;
	private View dividerView;
	private TextView subtitleView;
	private View checkmark;
	private ViewGroup container;

	@Override
	public void update(Object data) {
		// The cast throws ClassCastException if data is not a Model.
		bind((Model) data);
	}


	public ItemRowView(Context context) {
		super(context);
		initViews();
	}

	public ItemRowView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initViews();
	}

	public ItemRowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		initViews();
	}

	/**
	 * Each constructor calls this, so every view field is set before the first bind.
	 */
	private void initViews() {
		setOrientation(LinearLayout.HORIZONTAL);
		// Inflating with this as root attaches the layout's children, so the findViewById calls
		// below find them.
		inflate(getContext(), R.layout.item_row, this);
		holder = findViewById(R.id.icon);
		titleView = findViewById(R.id.title);
		dividerView = findViewById(R.id.divider);
		subtitleView = findViewById(R.id.subtitle);
		checkmark = findViewById(R.id.check);
		container = findViewById(R.id.content);
	}

	public void bind(Model itemModel) {
		titleView.setText(itemModel.getTitle());
		subtitleView.setText(itemModel.getSubtitle());
		// GONE rather than INVISIBLE, so an unchecked row gives the checkmark no space.
		checkmark.setVisibility(itemModel.isChecked() ? View.VISIBLE : View.GONE);
		addActions(itemModel.getActions(), itemModel.isEnabled());
		itemModel.getIconLoader().load(itemModel.getIcon(), holder);
		// The decorator runs last, so it sees the row after the text, actions and icon are set.
		itemModel.getDecorator().decorate(this, dividerView, holder);
	}

	// Rebuilds the container with the title followed by one button per action; the last one gets its own background.
	private void addActions(List<ActionItem> items, boolean enabled) {
		// Clearing and then re-adding titleView keeps the title first, ahead of the buttons; with
		// an empty action list, only the title remains.
		container.removeAllViews();
		container.addView(titleView);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (ActionItem item : items) {
			// With attachToRoot false, the button gets the container's layout params but is added
			// only by the explicit addView below.
			View button = inflater.inflate(R.layout.item_row_action, container,
					false);
			((TextView) button.findViewById(R.id.action_label)).setText(item.getLabel());
			button.setOnClickListener(item.getClickListener());
			// indexOf returns the first equal item; with three distinct actions, only the one at
			// index 2 matches size minus one and gets bg_last_action.
			if (items.indexOf(item) == items.size() - 1) {
				button.setBackgroundResource(R.drawable.bg_last_action);
			}
			// Every button follows the model's single enabled flag.
			button.setEnabled(enabled);
			container.addView(button);
		}
	}

	/**
	 * Holds the label and click listener for one action button.
	 */
	static class ActionItem {
		private final String label;
		private final View.OnClickListener listener;

		ActionItem(String label, View.OnClickListener listener) {
			this.label = label;
			this.listener = listener;
		}

		String getLabel() {
			return label;
		}

		View.OnClickListener getClickListener() {
			return listener;
		}

	}

	/**
	 * Holds everything bind needs; every field is assigned only in the constructor.
	 */
	static class Model {
		private final String title;
		private final String subtitle;
		private final List<ActionItem> actions;
		private final IconSource icon;
		private final RowDecorator decorator;
		private final IconLoader iconLoader;
		private boolean checked;
		private final boolean enabled;


		public Model(String title, String subtitle, boolean checked, RowDecorator decorator, List<ActionItem> actions, boolean enabled,
					 IconSource icon, IconLoader iconLoader) {
			this.title = title;
			this.subtitle = subtitle;
			this.checked = checked;
			this.decorator = decorator;
			this.actions = actions;
			this.enabled = enabled;
			this.icon = icon;
			this.iconLoader = iconLoader;
		}

		String getTitle() {
			return title;
		}

		String getSubtitle() {
			return subtitle;
		}

		boolean isChecked() {
			return checked;
		}

		List<ActionItem> getActions() {
			return actions;
		}

		RowDecorator getDecorator() {
			return decorator;
		}

		boolean isEnabled() {
			return enabled;
		}

		IconSource getIcon() {
			return icon;
		}

		public IconLoader getIconLoader() {
			return iconLoader;
		}
	}

}
