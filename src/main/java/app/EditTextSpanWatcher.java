/*
 * Watches an EditText and asks the shared SpanProcessor to process newly entered text. When the
 * watcher is active and the processor's load state is 1, only the changed range is processed, with
 * the stored max count and mode. In states 0 and 3 a single, lazily created RestoreCallback is
 * registered instead; when the processor initializes, it posts to the view's handler and
 * reprocesses the whole text while keeping the selection. setEnabled drops that pending callback
 * and, when re-enabling, reprocesses the whole text at once.
 */
package app;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EditTextSpanWatcher implements TextWatcher {
    private final EditText editText;
    private SpanProcessor.InitCallback initCallback;
    /**
     * When true, processing runs even if SpanProcessor.isConfigured() returns false.
     */
    private final boolean mAllowUnsafe;
    /**
     * maxCount and mode go unchanged to SpanProcessor.process for each changed range; the defaults
     * mean no limit and mode 0.
     */
    private int maxCount = Integer.MAX_VALUE;
    private int mode = 0;
    private boolean enabled;

    EditTextSpanWatcher(EditText editText, boolean allowUnsafe) {
        this.editText = editText;
        this.mAllowUnsafe = allowUnsafe;
        enabled = true;
    }

    void setMaxCount(int i) {
        this.maxCount = i;
    }

    void setMode(int i) {
        this.mode = i;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs only outside the layout editor, only for Spannable text and only when before <=
        // count, so a pure deletion (before 3, count 0) is ignored while typing or a same-length
        // replacement is processed.
        if (!this.editText.isInEditMode() && !shouldSkipProcessing() && before <= count && (charSequence instanceof Spannable)) {
            int loadState = SpanProcessor.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // The range covers just the inserted text: a change at start 4 with count 2
                    // processes positions 4 to 6.
                    SpanProcessor.get().process(
                            (Spannable) charSequence, start, start + count,
                            this.maxCount, this.mode);
                    return;
                }
                // Any load state other than 0, 1 or 3 leaves the text unprocessed and registers
                // nothing.
                if (loadState != 3) {
                    return;
                }
            }
            // Not loaded yet: reprocess once the processor reports it is ready
            SpanProcessor.get().registerInitCallback(getInitCallback());
        }
    }

    private boolean shouldSkipProcessing() {
        // Processing is skipped when the watcher is disabled, or when the processor is not
        // configured and unsafe use was not allowed.
        if (this.enabled && (this.mAllowUnsafe || SpanProcessor.isConfigured())) {
            return false;
        }
        return true;
    }

    SpanProcessor.InitCallback getInitCallback() {
        // Created once and reused, so every registration passes the same object and setEnabled can
        // unregister it.
        if (this.initCallback == null) {
            this.initCallback = new RestoreCallback(this.editText);
        }
        return this.initCallback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            // Removes any pending callback before the state flips, so a callback registered
            // earlier cannot reprocess text after the watcher is disabled.
            if (this.initCallback != null) {
                SpanProcessor.get().unregisterInitCallback(this.initCallback);
            }
            this.enabled = enabled;
            if (enabled) {
                // restoreSpans acts only when the current load state is 1; in any other state
                // nothing is reprocessed until the next qualifying text change.
                restoreSpans(this.editText, SpanProcessor.get().getLoadState());
            }
        }
    }

    // Reprocesses the whole text of an attached field and keeps its selection
    static void restoreSpans(EditText editText, int i) {
        // Null or detached fields are skipped. The selection is read before processText and set
        // back afterwards, so the cursor stays where it was.
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            SpanProcessor.get().processText(text);
            SelectionHelper.setSelection(text, selectionStart, selectionEnd);
        }
    }

    static class RestoreCallback extends SpanProcessor.InitCallback implements Runnable {
        /**
         * A WeakReference does not keep the EditText reachable while the processor holds this
         * callback.
         */
        private final Reference<EditText> editTextRef;

        RestoreCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            EditText editText = this.editTextRef.get();
            if (editText != null) {
                // getHandler returns null when the view is not attached to a window; in that case
                // no reprocessing is posted.
                Handler handler = editText.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        @Override
        public void run() {
            // Passes state 1 so restoreSpans runs; a collected or detached field is filtered out
            // there.
            EditTextSpanWatcher.restoreSpans(this.editTextRef.get(), 1);
        }
    }
}
