package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

/**
 * Binding of the message details layout (fragment_message_details) as MessageDetailsFragment uses
 * it: the message it is given shows its title and body in the content area; the error view stands
 * beside the content area, and the screen shows one or the other.
 */
public class MessageDetailsBinding extends ViewDataBinding {
    public final View contentArea;
    public final View errorView;
    public final TextView messageTitle;
    public final TextView messageBody;

    protected Message message;

    // 0x1 is the message, 0x2 a full rebind.
    private long mDirtyFlags = -1L;

    public MessageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentArea = root.findViewById(R.id.message_details_content_area);
        this.errorView = root.findViewById(R.id.message_details_error_view);
        this.messageTitle = root.findViewById(R.id.message_details_title);
        this.messageBody = root.findViewById(R.id.message_details_body);
        setRootTag(root);
        invalidateAll();
    }

    public static MessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_details, parent, attachToParent);
    }

    public void setMessage(Message message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.message) {
            setMessage((Message) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            Message message = this.message;
            // The texts as the screens show them: a missing or marker text shows empty.
            messageTitle.setText(SanitizeKt.sanitize(message != null ? message.getTitle() : null));
            messageBody.setText(SanitizeKt.sanitize(message != null ? message.getBody() : null));
        }
    }
}
