/*
 * Mutable per-app record whose every method first asserts that it runs on the host scheduler's
 * worker thread, so all reads and writes are confined to one thread. Setters raise a shared dirty
 * flag only when the stored value really changes, and isDirty and clearDirty let a caller find out
 * whether anything changed and then reset it. The flag is sticky: setting a field back to its old
 * value after a change does not clear it. Summary and uri normalize empty strings to null, tags
 * are copied on write, and the counter stays within the non-negative int range.
 */
package app;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AppRecord {
    private long accessTime;
    /**
     * Fixed at construction and never empty; it also names the record in the overflow log message.
     */
    private final String appId;
    private long bufferedTime;
    private long counter;
    /**
     * Provides the scheduler used for every thread check and the logger used when the counter
     * overflows.
     */
    private final ServiceHost delegate;
    private String description;
    private long duration;
    private long endTime;
    private boolean flag;
    private long index;
    /**
     * Raised by any setter that changes a value and by every incrementCounter call; only
     * clearDirty lowers it again.
     */
    private boolean dirty;
    private long lastUpdate;
    private long maxVolume;
    private String mediaId;
    private String name;
    private Boolean optional;
    private long position;
    private long queueItemId;
    private boolean playing;
    private long startTime;
    /**
     * Holds a private copy of the list last passed to setTags, or null.
     */
    private List tags;
    private long timestamp;
    private long token;
    private String title;
    private String uri;
    private String album;
    private String artist;
    private String subtitle;
    private String summary;
    private long version;
    private long volume;

    public final long getCounter() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.counter;
    }

    public final String getAppId() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.appId;
    }

    public final String getArtist() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.artist;
    }

    public final String getName() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.name;
    }

    /**
     * Reads the name and then clears it through setName, so the record becomes dirty only if the
     * name was non-null before the call.
     */
    public final String consumeName() {
        this.delegate.getScheduler().checkOnWorkerThread();
        String str = this.name;
        setName(null);
        return str;
    }

    public final String getMediaId() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.mediaId;
    }

    public final long getAccessTime() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.accessTime;
    }

    public final void setAccessTime(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        // OR-assignment keeps the flag raised once it is set: with dirty false, changing 5 to 7
        // sets it true; writing 7 again afterwards leaves it true rather than clearing it.
        this.dirty |= this.accessTime != j;
        this.accessTime = j;
    }

    public final long getTimestamp() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.timestamp != j;
        this.timestamp = j;
    }

    public final String getSummary() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.summary;
    }

    public final void setSummary(String str) {
        String str2;
        this.delegate.getScheduler().checkOnWorkerThread();
        // TextUtils.isEmpty is true for null and for "", so both store null; setSummary("") on a
        // null summary therefore leaves dirty unchanged.
        if (true == TextUtils.isEmpty(str)) {
            str2 = null;
        } else {
            str2 = str;
        }
        this.dirty |= !Equality.equal(this.summary, str2);
        this.summary = str2;
    }

    public final void setName(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.name, str);
        this.name = str;
    }

    public final String getUri() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.uri;
    }

    public final void setUri(String str) {
        String str2;
        this.delegate.getScheduler().checkOnWorkerThread();
        // Same normalization as the summary, so an empty uri never counts as a change from null.
        if (true == TextUtils.isEmpty(str)) {
            str2 = null;
        } else {
            str2 = str;
        }
        this.dirty |= !Equality.equal(this.uri, str2);
        this.uri = str2;
    }

    public final long getLastUpdate() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.lastUpdate;
    }

    public final void setLastUpdate(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastUpdate != j;
        this.lastUpdate = j;
    }

    public final String getTitle() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.title;
    }

    /**
     * Unlike summary and uri, the title is stored as given, so "" and null count as different
     * values and switching between them marks the record dirty.
     */
    public final void setTitle(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.title, str);
        this.title = str;
    }

    public final String getSubtitle() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.subtitle, str);
        this.subtitle = str;
    }

    public final String getAlbum() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.album;
    }

    public final void setAlbum(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.album, str);
        this.album = str;
    }

    public final long getDuration() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.duration;
    }

    public final void setDuration(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.duration != j;
        this.duration = j;
    }

    public final void setMediaId(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.mediaId, str);
        this.mediaId = str;
    }

    public final void setArtist(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.artist, str);
        this.artist = str;
    }

    public final List getTags() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.tags;
    }

    public final void setTags(List list) {
        this.delegate.getScheduler().checkOnWorkerThread();
        // The stored list is compared before anything is copied; only on a difference is the new
        // list copied, so later edits to the caller's list do not reach this record, while getTags
        // returns the stored list itself.
        if (!Equality.equal(this.tags, list)) {
            this.dirty = true;
            this.tags = list != null ? new ArrayList(list) : null;
        }
    }

    public final long getVolume() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.volume;
    }

    public final void setVolume(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.volume != j;
        this.volume = j;
    }

    public final long getMaxVolume() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.maxVolume;
    }

    public final void setMaxVolume(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.maxVolume != j;
        this.maxVolume = j;
    }

    public final long getPosition() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.position;
    }

    public final void setPosition(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.position != j;
        this.position = j;
    }

    public final long getStartTime() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.startTime;
    }

    public final void setStartTime(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.startTime != j;
        this.startTime = j;
    }

    public final long getEndTime() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.endTime;
    }

    public final void setEndTime(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.endTime != j;
        this.endTime = j;
    }

    public final long getVersion() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.version;
    }

    public final void setVersion(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.version != j;
        this.version = j;
    }

    public final boolean isPlaying() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.playing;
    }

    /**
     * Boolean fields use the same change test as the long fields, so setting the current value
     * again does not raise the flag.
     */
    public final void setPlaying(boolean z) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.playing != z;
        this.playing = z;
    }

    public final long getIndex() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.index;
    }

    public final void setIndex(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.index != j;
        this.index = j;
    }

    public final long getBufferedTime() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.bufferedTime;
    }

    public final void setBufferedTime(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.bufferedTime != j;
        this.bufferedTime = j;
    }

    public final long getQueueItemId() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.queueItemId;
    }

    public final void setQueueItemId(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.queueItemId != j;
        this.queueItemId = j;
    }

    public final long getToken() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.token;
    }

    public final void setToken(long j) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.token != j;
        this.token = j;
    }

    public final boolean isFlag() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.flag;
    }

    public final void setFlag(boolean z) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.flag != z;
        this.flag = z;
    }

    public final String getDescription() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.description;
    }

    public final void setDescription(String str) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.description, str);
        this.description = str;
    }

    public final Boolean getOptional() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.optional;
    }

    /**
     * Three states, null, true and false; moving between any two of them marks the record dirty.
     */
    public final void setOptional(Boolean bool) {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.optional, bool);
        this.optional = bool;
    }

    public final long getPlaceholderValue() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return 0;
    }

    public final boolean isDirty() {
        this.delegate.getScheduler().checkOnWorkerThread();
        return this.dirty;
    }

    /**
     * Always marks the record dirty, including the case where overflow resets the counter to zero.
     */
    public final void incrementCounter() {
        this.delegate.getScheduler().checkOnWorkerThread();
        // Example: a counter of 5 becomes 6; a counter of 2147483647 gives 2147483648, which is
        // logged and replaced with 0.
        long j = this.counter + 1;
        // wraps back to zero once the index would leave the int range
        if (j > 2147483647L) {
            this.delegate.getLogger().error().log("Bundle index overflow. appId", LogArgument.wrap(this.appId));
            j = 0;
        }
        this.dirty = true;
        this.counter = j;
    }

    public final void setCounter(long j) {
        // Negative values are rejected before the thread check runs, which keeps the counter in
        // the same non-negative range that incrementCounter maintains.
        Checks.checkArgument(j >= 0);
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty |= this.counter != j;
        this.counter = j;
    }

    /**
     * No setter ever lowers the flag, so this is the only way to mark the record as unchanged.
     */
    public final void clearDirty() {
        this.delegate.getScheduler().checkOnWorkerThread();
        this.dirty = false;
    }

    /**
     * Checks host and appId before storing them and runs the thread check last; every other field
     * starts at its Java default, so dirty is false and tags, optional and all string fields are
     * null.
     */
    AppRecord(ServiceHost host, String str) {
        Checks.checkNotNull(host);
        Checks.checkNotEmpty(str);
        this.delegate = host;
        this.appId = str;
        this.delegate.getScheduler().checkOnWorkerThread();
    }
}
