/*
 * Declares the contract between a chat screen and its model: the Screen side takes item insertions
 * and removals, whole-list swaps, loading state, retry and close listeners, scroll position and
 * image display, while the Model side reports state flags, the visible and full item lists,
 * several keys, a timestamp, and item lookups relative to a given item.
 */
package o;

import android.view.View;

import java.util.List;

import zendesk.belvedere.ImageStream;

interface ChatContract {

    interface Screen {

        boolean isReady();

        void insertItem(int index);

        void removeItem(int index);

        /**
         * Takes the new and the previous list together, plus two flags and a callback, so one call
         * carries everything needed to replace the list.
         */
        void showLists(List<Item> newItems,
                       List<Item> oldItems,
                       boolean animated,
                       boolean skipSorting,
                       CoroutineExceptionHandler.Callback callback);

        void setLoading(boolean isLoading);

        void setOnRetryClickListener(View.OnClickListener listener);

        void setOnCloseClickListener(View.OnClickListener listener);

        void setPosition(int index);

        void showImage(Key id, ImageStream imageStream);
    }

    interface Model {

        boolean isFinished();

        boolean isLoading();

        boolean isEmpty();

        boolean isEnabled();

        List<Item> getVisibleItems();

        List<Item> getAllItems();

        Key getCurrentKey();

        Key getHeader();

        Key getPreviousKey();

        long getTimestamp();

        /**
         * Both lookups are relative to the item passed in; the result for an item not in the model
         * is left to the implementation.
         */
        List<Item> findItemsBefore(Item item);

        List<Item> findNextItems(Item item);
    }
}
