/*
 * Declares a package-private subclass of HelpCenterPresenter54 whose constructor takes no
 * arguments.
 */
package kotlin.collections;

class HelpCenterPresenter56 extends HelpCenterPresenter54 {
    public HelpCenterPresenter56() {}
}
