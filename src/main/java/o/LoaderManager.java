/*
 * Defines the loader-manager contract. getInstance builds an implementation from an owner that is
 * both a lifecycle owner and a view-model store owner, and passes it that owner's view-model
 * store. Callbacks create a loader for an id and its arguments, receive the finished data and are
 * told about resets.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
    }

    public abstract <D> Loader<D> initLoader(int value, Bundle args,
                                             LoaderManager.LoaderCallbacks<D> callbacks);

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    public abstract void markForRedelivery();
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int value, Bundle args);
        void onLoadFinished(Loader<D> loader, D data);
        void onLoaderReset(Loader<D> loader);
    }

}
