package o;

import com.brisania.lr_android.ui.signUpIn.GenderSelectorFragment;

/** The fragment component's injector of the gender screen (Hilt's GenderSelectorFragment_GeneratedInjector). */
public interface GenderSelectorFragmentInjector {
    void findIgnoreUnknownProperties(GenderSelectorFragment fragment);
}
