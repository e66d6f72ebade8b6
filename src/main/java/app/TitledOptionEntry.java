/*
 * Adapts a TitledOption to OptionList.Entry by forwarding getTitle and isEnabled to it.
 */
package app;

public class TitledOptionEntry extends OptionList.Entry {

    private final TitledOption delegate;

    public TitledOptionEntry(TitledOption delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

}
