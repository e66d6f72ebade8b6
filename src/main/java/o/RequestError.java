/*
 * One-method interface that receives a ViewModelStore through attachStore.
 */
package o;

public interface RequestError {
    void attachStore(ViewModelStore viewModelStore);
}
