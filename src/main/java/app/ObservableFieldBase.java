/*
 * Base for observables that re-announce changes of other observables. The varargs constructor
 * registers one listener on every given dependency, and any property change from them calls
 * notifyChange on this instance.
 */
package app;

abstract class ObservableFieldBase extends NotifyingObservable {

    public ObservableFieldBase() {
    }

    public ObservableFieldBase(PropertyObservable... dependencies) {
        // A null or empty dependency array leaves the observable with no sources.
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        // One listener instance is shared by all dependencies.
        ChangeListener listener = new ChangeListener();
        for (int i = 0; i < dependencies.length; i++) {
            dependencies[i].addOnPropertyChangedCallback(listener);
        }
    }

    // Forwards property changes of the dependencies as a change of this observable
    class ChangeListener extends PropertyObservable.PropertyCallback {
        @Override
        public void onPropertyChanged(PropertyObservable observable, int i) {
            ObservableFieldBase.this.notifyChange();
        }
    }
}
