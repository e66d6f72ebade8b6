package o;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/**
 * Creates a listener that links a binding to one of its fields.
 */
public interface ReferenceBinder {
    /**
     * childIndex picks which field of the binding the returned listener follows.
     */
    WeakBindingListener createBinding(ViewDataBinding binding, int childIndex,
                                      ReferenceQueue<ViewDataBinding> referenceQueue);
}
