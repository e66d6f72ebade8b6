/*
 * Shows one text message in a vertical LinearLayout inflated from the text_message layout.
 * initViews runs from every constructor, caches the text, label and status views and resolves the
 * active and inactive text colours once. bindItem casts the item to TextMessage and calls bind.
 * bind applies MessageViewBinder styling, then sets the text, its colour and whether it can be
 * selected from the message status. Last, it lets the message's status renderer adjust the status
 * view.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextMessageView extends LinearLayout implements BindableView {
    private TextView labelView;
    private TextView textView;
    private StatusIndicatorView statusView;
    private int activeColor;
    private int inactiveColor;

    public TextMessageView(Context context) {
        super(context);
        initViews();
    }

    public TextMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TextMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(0x800055);
        inflate(getContext(), AppResources.layout.text_message, this);
        textView = findViewById(AppResources.id.text);
        statusView = findViewById(AppResources.id.status);
        labelView = findViewById(AppResources.id.label);
        Context context = getContext();
        activeColor = ColorResolver.resolve(AppResources.color.text_active, context);
        inactiveColor = ColorResolver.resolve(AppResources.color.text_inactive, context);
    }

    public void bind(TextMessage message) {
        MessageViewBinder.bindContainer(message, this);
        MessageViewBinder.bindContainerState(message, this);
        MessageViewBinder.bindLabel(message, labelView, getContext());
        MessageViewBinder.bindText(message, textView);
        ChatModel.Message.Status status = message.getStatus();
        // Both colours were resolved in initViews, so binding does no resource lookup.
        textView.setTextColor(MessageViewBinder.usesActiveColor(message) ? activeColor : inactiveColor);
        // Runs after bindText, so this text replaces anything bindText may have put in textView.
        textView.setText(message.getText());
        // Only DELIVERED messages allow selection; every other status, null included, turns it
        // off.
        textView.setTextIsSelectable(status == ChatModel.Message.Status.DELIVERED);
        textView.requestLayout();
        statusView.setStatus(status);
        message.getStatusRenderer().render(this, statusView);
    }

    @Override
    public void bindItem(Object item) {
        // Throws ClassCastException if the item is not a TextMessage.
        bind((TextMessage) item);
    }
}
