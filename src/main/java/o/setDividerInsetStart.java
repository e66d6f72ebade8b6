/*
 * Binds an hour field, a minute field and an optional two-button toggle to one shared setSelection
 * object. Text typed into either field is parsed by a watcher and written into the selection.
 * updateDisplay writes the selection back into both fields as two-digit text, with the watchers
 * detached so that write is not parsed again. Clicking a field stores its tag (12 or 10) as the
 * selected field and checks only that view. IconCompatParcelizer shows the layout, write hides it,
 * and a redraws the fields from the selection.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class setDividerInsetStart implements setDividerColorResource.IconCompatParcelizer, SmoothCalendarLayoutManager {
    private final LinearLayout layout;
    private final setSelection selection;
    private final setDividerDrawableVertical hourView;
    private final setDividerDrawableVertical minuteView;
    private final EditText minuteText;
    private final EditText hourText;
    /**
     * Stays null unless setupClockView ran, so every use of it goes through the null check in
     * updateToggle.
     */
    private zzf timeToggle;
    private final MaterialTextInputPicker picker;
    /**
     * Empty text writes 0 through selection.write, and "7" writes 7; text that Integer.parseInt
     * rejects, such as a lone "-", leaves the selection as it was.
     */
    private final TextWatcher hourWatcher = new setLogoScaleType() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    setDividerInsetStart.this.selection.write(0);
                } else {
                    int value = Integer.parseInt(editable.toString());
                    setDividerInsetStart.this.selection.write(value);
                }
            } catch (NumberFormatException ignored) {
            }

        }
    };
    /**
     * Same parsing as the hour watcher, but the value goes to selection.a, so an empty minute
     * field becomes 0.
     */
    private final TextWatcher minuteWatcher = new setLogoScaleType() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    setDividerInsetStart.this.selection.a(0);
                } else {
                    int value = Integer.parseInt(editable.toString());
                    setDividerInsetStart.this.selection.a(value);
                }
            } catch (NumberFormatException ignored) {
            }

        }
    };

    public setDividerInsetStart(LinearLayout layout, setSelection selection) {
        this.layout = layout;
        this.selection = selection;
        Resources resources = layout.getResources();
        // Both views come from the layout, and each label below is found by the same id inside its
        // own view.
        this.hourView = (setDividerDrawableVertical)layout.findViewById(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.addMenuProvider);
        this.minuteView = (setDividerDrawableVertical)layout.findViewById(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.access001);
        TextView hourLabel = (TextView)this.hourView.findViewById(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.PlaybackStateCompat);
        TextView minuteLabel = (TextView)this.minuteView.findViewById(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.PlaybackStateCompat);
        hourLabel.setText(resources.getString(SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.PlaybackStateCompatCustomAction));
        minuteLabel.setText(resources.getString(SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.access001));
        // The tag tells the click listener which field was selected
        this.hourView.setTag(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.removeOnContextAvailableListener, 12);
        // These tag values are compared in RemoteActionCompatParcelizer and updateChecked, so
        // changing one here means changing those checks too.
        this.minuteView.setTag(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.removeOnContextAvailableListener, 10);
        // The toggle is wired up only when selection.IconCompatParcelizer is 0; otherwise
        // timeToggle stays null.
        if(selection.IconCompatParcelizer == 0) {
            this.setupClockView();
        }

        // One listener serves both views because it reads the clicked view's tag back to learn
        // which field it is.
        View.OnClickListener clickListener = clicked -> {
            this.RemoteActionCompatParcelizer((Integer)clicked.getTag(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.removeOnContextAvailableListener));
        };
        this.minuteView.setOnClickListener(clickListener);
        this.hourView.setOnClickListener(clickListener);
        this.minuteView.aQW_(selection.IconCompatParcelizer());
        this.hourView.aQW_(selection.read());
        // These must be assigned before initialize runs, because addListeners attaches the
        // watchers to them.
        this.minuteText = this.minuteView.write().aQz_();
        this.hourText = this.hourView.write().aQz_();
        // Built before initialize because initialize ends by calling picker.read.
        this.picker = new MaterialTextInputPicker(this.minuteView, this.hourView, selection);
        // After the default setup, style.a gets the resource selection.a() formatted with the
        // current minute value, read at the time the delegate runs.
        this.minuteView.setChipDelegate(new setShowDividerHorizontal(layout.getContext(), SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
            @Override
            public void write(View host, setVerticalStyle style) {
                super.write(host, style);
                style.a(host.getResources().getString(selection.a(), String.valueOf(selection.write())));
            }
        });
        // Like the minute delegate, but with a fixed resource formatted with the hour value in
        // selection.write.
        this.hourView.setChipDelegate(new setShowDividerHorizontal(layout.getContext(), SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.MediaSessionCompatResultReceiverWrapper) {
            @Override
            public void write(View host, setVerticalStyle style) {
                super.write(host, style);
                style.a(host.getResources().getString(SafeParcelReaderParseException.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.RatingCompat, String.valueOf(selection.write)));
            }
        });
        // Runs last, once every field above is set.
        this.initialize();
    }

    /**
     * Attaches the watchers first, then renders the selection, then lets the picker run its read
     * step.
     */
    public void initialize() {
        this.addListeners();
        this.updateDisplay(this.selection);
        this.picker.read();
    }

    private void addListeners() {
        this.minuteText.addTextChangedListener(this.minuteWatcher);
        this.hourText.addTextChangedListener(this.hourWatcher);
    }

    private void removeListeners() {
        this.minuteText.removeTextChangedListener(this.minuteWatcher);
        this.hourText.removeTextChangedListener(this.hourWatcher);
    }

    private void updateDisplay(setSelection current) {
        // Without detaching, setText below would fire the watchers, which would parse the text
        // just written and store it back into the selection.
        this.removeListeners();
        Locale locale = this.layout.getResources().getConfiguration().locale;
        // Pads to two digits using the device locale's digits: hour 7 gives "07" and 12 stays
        // "12".
        String hourString = String.format(locale, "%02d", current.write);
        String minuteString = String.format(locale, "%02d", current.write());
        this.hourView.setText(hourString);
        this.minuteView.setText(minuteString);
        this.addListeners();
        this.updateToggle();
    }

    private void setupClockView() {
        this.timeToggle = (zzf)this.layout.findViewById(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.PlaybackStateCompatCustomAction);
        // Only the button that becomes checked acts, so the uncheck event from the other button is
        // ignored; the ParcelableVolumeInfo id stores 1, any other id stores 0.
        this.timeToggle.read((toggle, checkedId, isChecked) -> {
            if (isChecked) {
                boolean second = checkedId == SafeParcelReaderParseException.MediaBrowserCompatMediaItem.ParcelableVolumeInfo;
                this.selection.read(second ? 1 : 0);
            }
        });
        // 0 is View.VISIBLE; the toggle is shown only on this path.
        this.timeToggle.setVisibility(0);
        this.updateToggle();
    }

    private void updateToggle() {
        if (this.timeToggle != null) {
            // Maps the stored value back to a button, the reverse of the listener in
            // setupClockView: 0 checks the RatingCompat button, anything else checks
            // ParcelableVolumeInfo.
            this.timeToggle.write(this.selection.read == 0 ? SafeParcelReaderParseException.MediaBrowserCompatMediaItem.RatingCompat : SafeParcelReaderParseException.MediaBrowserCompatMediaItem.ParcelableVolumeInfo);
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(int selectedField) {
        this.selection.RemoteActionCompatParcelizer = selectedField;
        this.hourView.setChecked(selectedField == 12);
        this.minuteView.setChecked(selectedField == 10);
        this.updateToggle();
    }

    @Override
    public void IconCompatParcelizer() {
        this.layout.setVisibility(0);
        this.RemoteActionCompatParcelizer(this.selection.RemoteActionCompatParcelizer);
    }

    @Override
    public void write() {
        // The focused child, if any, is passed to setCradleVerticalOffset.IconCompatParcelizer
        // with false before the layout is hidden.
        View focusedChild = this.layout.getFocusedChild();
        if (focusedChild != null) {
            setCradleVerticalOffset.IconCompatParcelizer(focusedChild, false);
        }

        // 8 is View.GONE, so the hidden layout also takes no space.
        this.layout.setVisibility(8);
    }

    @Override
    public void a() {
        this.updateDisplay(this.selection);
    }

    /**
     * Reapplies the check marks from the stored field without storing anything or touching the
     * toggle.
     */
    public void updateChecked() {
        this.hourView.setChecked(this.selection.RemoteActionCompatParcelizer == 12);
        this.minuteView.setChecked(this.selection.RemoteActionCompatParcelizer == 10);
    }

    /**
     * Leaves selection.RemoteActionCompatParcelizer unchanged, so a later updateChecked can
     * restore the marks.
     */
    public void clearChecked() {
        this.hourView.setChecked(false);
        this.minuteView.setChecked(false);
    }
}
