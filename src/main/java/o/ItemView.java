/*
 * A vertical LinearLayout that inflates its own layout and shows a title taken from a Model.
 * Binding passes the view to the model's executor and then sets the title text. bindData lets
 * generic code bind it from an untyped object.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemView extends LinearLayout implements BindableView {

    private TextView titleView;

    public ItemView(Context context) {
        super(context);
        initViews();
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), ViewResources.layout.item_view, this);
        titleView = findViewById(ViewResources.id.title);
    }

    public void bind(Model model) {
        // The view is passed to the executor before the title is set; what happens next depends on
        // ViewExecutor.
        model.executor.execute(this);
        titleView.setText(model.getText());
    }

    @Override
    public void bindData(Object data) {
        // A non-Model argument causes a ClassCastException, and null fails when bind reads
        // model.executor.
        bind((Model) data);
    }

    static class Model {
        private final ViewExecutor executor;
        private final String text;

        Model(ViewExecutor actionsExecutor, String text) {
            this.executor = actionsExecutor;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Compares text and executor and handles null on both; the getClass check means a subclass
         * instance never equals a Model.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Model model = (Model) o;

            if (text != null ? !text.equals(model.text) : model.text != null) return false;
            return executor != null ? executor.equals(model.executor) : model.executor == null;
        }

        @Override
        public int hashCode() {
            // Matches equals, and a model with null text and a null executor hashes to 0.
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (executor != null ? executor.hashCode() : 0);
            return result;
        }
    }
}
