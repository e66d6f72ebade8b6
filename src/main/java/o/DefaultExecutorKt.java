/*
 * Factory that builds each kind of Deferred from its payload plus a value taken from the injected
 * EventQueue. Every method calls queue.next() exactly once, so each object consumes one queue
 * value, in the order the objects are created. The factory keeps no other state.
 */
package o;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DefaultExecutorKt {
    private final EventQueue queue;

    @Injected
    public DefaultExecutorKt(EventQueue queue) {
        this.queue = queue;
    }

    public Deferred newForName(String name) {
        // The queue value is read at creation, so creating objects in a different order changes
        // which value each one gets.
        return new Deferred.ForName(name, this.queue.next());
    }

    public Deferred newForDefault() {
        return new Deferred.ForDefault(this.queue.next());
    }

    public Deferred newForSession() {
        return new Deferred.ForSession(this.queue.next());
    }

    public Deferred newForShutdown(ShutdownInfo.Status status) {
        return new Deferred.ForShutdown(status, this.queue.next());
    }

    public Deferred newForRead(IoModels.Key key) {
        return new Deferred.ForRead(key, this.queue.next());
    }

    public Deferred newForParcel(IoModels.Parcel.Pair pair) {
        return new Deferred.ForParcel(pair, this.queue.next());
    }

    public Deferred newForItem(IoModels.Item item) {
        return new Deferred.ForItem(item, this.queue.next());
    }

    public Deferred newForSearch(IoModels.Item item) {
        return new Deferred.ForSearch(item, this.queue.next());
    }

    public Deferred newForWrite(IoModels.Item item) {
        return new Deferred.ForWrite(item, this.queue.next());
    }

    public Deferred newForRating(IoModels.Rating pair, IoModels.RatingItem item) {
        return new Deferred.ForRating(pair, item, this.queue.next());
    }

    public Deferred newForEmpty() {
        return new Deferred.ForEmpty(this.queue.next());
    }

    public Deferred newForFiles(List<File> files) {
        // The files are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the Deferred; the File objects themselves are shared.
        return new Deferred.ForFiles(new ArrayList<>(files), this.queue.next());
    }

    public Deferred newForMetadata(IoModels.Metadata metadata) {
        return new Deferred.ForMetadata(metadata, this.queue.next());
    }

    public Deferred newForActivityResult(int requestCode, int resultCode, Intent data) {
        return new Deferred.ForActivityResult(requestCode, resultCode, data, this.queue.next());
    }

    public Deferred newForCustomAction(int code) {
        // Unlike the other factories, the queue value comes before the payload argument here.
        return new Deferred.ForCustomAction(this.queue.next(), code);
    }
}
