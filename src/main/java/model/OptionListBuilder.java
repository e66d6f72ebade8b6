/*
 * Builds an OptionList through chained calls, starting from OptionList.INSTANCE. Reads forward to
 * the message held in RemoteActionCompatParcelizer. Each setter calls addOnNewIntentListener
 * before changing that message through the static OptionList accessors, then returns this.
 */
package model;

import o._explicitClassOrOb;
import o._isBlank;

public final class OptionListBuilder extends _explicitClassOrOb {
    private OptionListBuilder() {
        super(OptionList.INSTANCE);
    }

    public final int getOptionCount() {
        return ((OptionList) RemoteActionCompatParcelizer).getOptionCount();
    }

    public final OptionEntry getOption(int index) {
        return ((OptionList) RemoteActionCompatParcelizer).getOption(index);
    }

    public final String getName() {
        return ((OptionList) RemoteActionCompatParcelizer).getName();
    }

    public final OptionListBuilder setOption(int index, OptionEntry option) {
        addOnNewIntentListener();
        OptionList.access$1900((OptionList) RemoteActionCompatParcelizer, index, option);
        return this;
    }

    public final OptionListBuilder setName(String s) {
        addOnNewIntentListener();
        OptionList.access$2000((OptionList) RemoteActionCompatParcelizer, s);
        return this;
    }

    /**
     * Ignores its argument and starts from the same instance as the private constructor.
     */
    OptionListBuilder(_isBlank blank) {
        super(OptionList.INSTANCE);
    }
}
