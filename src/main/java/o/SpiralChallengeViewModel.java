/*
 * Holds observable text and number state for a spiral challenge screen and forwards refresh
 * requests to a DeepLinkResultStatus. The text fields start as empty strings and the button
 * visibility number starts at 0. The getters return the same instances each time, so callers bind
 * to them or write into them directly.
 */
package o;

import androidx.lifecycle.ViewModel;

public final class SpiralChallengeViewModel extends ViewModel {

    private final ObservableNumber titleState;
    private final ObservableValue<String> headerText;
    private final ObservableValue<String> subtitleText;
    private final ObservableValue<String> bodyText;
    private final ObservableValue<String> buttonText;
    private ObservableNumber buttonVisibility;
    /**
     * This stays null until setStatus is called, and refresh does nothing while it is null.
     */
    private DeepLinkResultStatus status;
    private ObservableValue<String> footerText;

    @InjectConstructor
    public SpiralChallengeViewModel() {
        this.titleState = new ObservableNumber();
        this.headerText = new ObservableValue<>("");
        this.subtitleText = new ObservableValue<>("");
        this.bodyText = new ObservableValue<>("");
        this.buttonText = new ObservableValue<>("");
        this.buttonVisibility = new ObservableNumber(0);
        this.footerText = new ObservableValue<>("");
    }

    public final ObservableNumber getTitleState() {
        return this.titleState;
    }

    public final ObservableValue<String> getHeaderText() {
        return this.headerText;
    }

    public final ObservableValue<String> getSubtitleText() {
        return this.subtitleText;
    }

    public final ObservableValue<String> getBodyText() {
        return this.bodyText;
    }

    public final ObservableValue<String> getButtonText() {
        return this.buttonText;
    }

    public final ObservableNumber getButtonVisibility() {
        return this.buttonVisibility;
    }

    public final ObservableValue<String> getFooterText() {
        return this.footerText;
    }

    public final void setStatus(final DeepLinkResultStatus status) {
        this.status = status;
    }

    public final void refresh() {
        // The status is copied into a local, so the null check and reload use the same reference
        // even if setStatus runs in between.
        final DeepLinkResultStatus status = this.status;
        if (status != null) {
            status.reload();
        }
    }
}
