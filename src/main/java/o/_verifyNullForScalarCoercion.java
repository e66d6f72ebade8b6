/*
 * Builds up a _verifyEndArrayForSingle that lives in the inherited field
 * RemoteActionCompatParcelizer, starting from _verifyEndArrayForSingle.DEFAULT_INSTANCE. Mutators
 * call the inherited addOnNewIntentListener() first. They then pass the cast instance and their
 * argument to one static access$ helper of _verifyEndArrayForSingle and return this, so calls can
 * be chained. Read accessors skip that preparation step and query the field as it currently
 * stands. Overloads that take a _parseInteger, findFormatFeature or isDefaultKeyDeserializer first
 * turn the argument into its built value with addContentView().
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * Declares no fields of its own; all state sits in the instance held by _explicitClassOrOb, which
 * each method casts to _verifyEndArrayForSingle before use.
 */
public final class _verifyNullForScalarCoercion extends _explicitClassOrOb {
    /**
     * Getter that returns what initializeViewTreeOwners() reports for the current instance; unlike
     * the mutators it does not call addOnNewIntentListener() first.
     */
    public final int IconCompatParcelizer() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).initializeViewTreeOwners();
    }

    /**
     * Shows the pattern the mutators below follow: prepare, hand the instance and i to a static
     * helper, return the builder, so b.IconCompatParcelizer(1).IconCompatParcelizer(2L) applies
     * both changes to the same builder in that order.
     */
    public final _verifyNullForScalarCoercion IconCompatParcelizer(int i) {
        // Runs before the static call in every mutator here, so each change to the wrapped
        // instance passes through the inherited preparation step first; moving it after the helper
        // call would break that order.
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Takes a position and a _parseInteger; the argument is built with addContentView() and cast
     * to _parseDoublePrimitive, so a built value of any other type ends in ClassCastException.
     * This method does not check i; it reaches access$4400 unchanged.
     */
    public final _verifyNullForScalarCoercion IconCompatParcelizer(int i, _parseInteger integer) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i, (_parseDoublePrimitive) integer.addContentView());
        return this;
    }

    /**
     * The long is passed through as given; no range check or conversion happens in this class.
     */
    public final _verifyNullForScalarCoercion IconCompatParcelizer(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6700((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    /**
     * Passes the Iterable object itself to access$4200; this class neither copies it nor looks at
     * its elements, so empty or null input is left to that helper.
     */
    public final _verifyNullForScalarCoercion IconCompatParcelizer(Iterable iterable) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4200((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    /**
     * String mutators pass str as given, with no null check in this class.
     */
    public final _verifyNullForScalarCoercion IconCompatParcelizer(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Getter for a long value of the current instance, read without the preparation step.
     */
    public final long MediaBrowserCompatCustomActionResultReceiver() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).onMultiWindowModeChanged();
    }

    /**
     * Returns the _parseDoublePrimitive at position i of the current instance; the index is not
     * checked here, so its valid range is whatever the instance's accessor allows.
     */
    public final _parseDoublePrimitive MediaBrowserCompatCustomActionResultReceiver(int i) {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).RemoteActionCompatParcelizer(i);
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatCustomActionResultReceiver(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatCustomActionResultReceiver(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle single = (_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer;
        int flags = _verifyEndArrayForSingle.flags;
        // Always ends in a NullPointerException.
        throw null;
    }

    /**
     * Getter for another long value of the current instance, read without the preparation step.
     */
    public final long MediaBrowserCompatItemReceiver() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).onConfigurationChanged();
    }

    /**
     * Forwards the int unchanged to access$5800 after the preparation step.
     */
    public final _verifyNullForScalarCoercion MediaBrowserCompatItemReceiver(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatItemReceiver(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatItemReceiver(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Getter for an int value of the current instance, computed by
     * lambdanew2androidxactivityComponentActivity().
     */
    public final int MediaBrowserCompatMediaItem() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).lambdanew2androidxactivityComponentActivity();
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatMediaItem(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$10500((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatMediaItem(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatMediaItem(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Takes no value, so what access$8100 changes depends only on the wrapped instance; it still
     * runs the preparation step like every other mutator.
     */
    public final _verifyNullForScalarCoercion MediaBrowserCompatSearchResultReceiver() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8100((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatSearchResultReceiver(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaBrowserCompatSearchResultReceiver(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$9000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Another no-argument mutator; the change is fixed by access$7700 alone.
     */
    public final _verifyNullForScalarCoercion MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7700((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Wraps the list from PlaybackStateCompatCustomAction() in Collections.unmodifiableList, a
     * read-only view rather than a copy: add, set or remove on the result throws
     * UnsupportedOperationException, so element changes have to go through this builder's
     * mutators.
     */
    public final List MediaDescriptionCompat() {
        return Collections.unmodifiableList(((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).PlaybackStateCompatCustomAction());
    }

    /**
     * Returns the _parse at index i, the same element type that
     * RemoteActionCompatParcelizer(_parse) and setEntryAt(int, _parse) accept; no bounds check
     * happens in this class.
     */
    public final _parse MediaDescriptionCompat(int i) {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).read(i);
    }

    public final _verifyNullForScalarCoercion MediaDescriptionCompat(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaDescriptionCompat(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2700((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * No-argument mutator routed to access$10600.
     */
    public final _verifyNullForScalarCoercion MediaMetadataCompat() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$10600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaMetadataCompat(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaMetadataCompat(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2500((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * No-argument mutator routed to access$2400.
     */
    public final _verifyNullForScalarCoercion MediaSessionCompatQueueItem() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaSessionCompatQueueItem(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6200((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaSessionCompatResultReceiverWrapper() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaSessionCompatResultReceiverWrapper(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaSessionCompatToken() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6500((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion MediaSessionCompatToken(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3200((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * No-argument mutator routed to access$8700.
     */
    public final _verifyNullForScalarCoercion ParcelableVolumeInfo() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8700((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion ParcelableVolumeInfo(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3300((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    public final _verifyNullForScalarCoercion PlaybackStateCompat() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6100((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion PlaybackStateCompatCustomAction() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$6300((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    /**
     * No-argument mutator routed to access$2800.
     */
    public final _verifyNullForScalarCoercion RatingCompat() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion RatingCompat(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Same read-only view as MediaDescriptionCompat(), here over the list from
     * MediaSessionCompatToken(); a new view object is made on each call.
     */
    public final List RemoteActionCompatParcelizer() {
        return Collections.unmodifiableList(((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).MediaSessionCompatToken());
    }

    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$9100((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(Iterable iterable) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3700((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Stores a ready _parse through access$2000;
     * RemoteActionCompatParcelizer(isDefaultKeyDeserializer) reaches the same helper after
     * building its argument, so both overloads end in the same kind of change.
     */
    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(_parse _parse) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, _parse);
        return this;
    }

    /**
     * Builds the findFormatFeature with addContentView() and casts the result to
     * findContentNullProvider before passing it on; a built value of another type gives
     * ClassCastException.
     */
    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(findFormatFeature feature) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5500((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, (findContentNullProvider) feature.addContentView());
        return this;
    }

    /**
     * Converts the isDefaultKeyDeserializer to a _parse with addContentView(), then does what
     * RemoteActionCompatParcelizer(_parse) does with a ready value.
     */
    public final _verifyNullForScalarCoercion RemoteActionCompatParcelizer(isDefaultKeyDeserializer deserializer) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$2000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, (_parse) deserializer.addContentView());
        return this;
    }

    /**
     * Getter returning a String of the current instance from
     * MediaBrowserCompatSearchResultReceiver().
     */
    public final String describe() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).MediaBrowserCompatSearchResultReceiver();
    }

    public final _verifyNullForScalarCoercion setIndexValue(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7500((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Pairs an index with a ready _parse, like IconCompatParcelizer(int, _parseInteger) but
     * without any conversion step; i reaches access$5200 unchecked.
     */
    public final _verifyNullForScalarCoercion setEntryAt(int i, _parse _parse) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5200((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i, _parse);
        return this;
    }

    public final _verifyNullForScalarCoercion addScale(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7100((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    /**
     * Hands the Iterable itself to access$4900; no copy is made here.
     */
    public final _verifyNullForScalarCoercion addGroup(Iterable iterable) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyNullForScalarCoercion addLabel(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$3600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Boolean setters such as this one and write(boolean) pass z unchanged to their helpers.
     */
    public final _verifyNullForScalarCoercion setEnabled(boolean z) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, z);
        return this;
    }

    public final _verifyNullForScalarCoercion access001() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion addMenuProvider() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7200((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyNullForScalarCoercion addOnConfigurationChangedListener() {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer);
        return this;
    }

    /**
     * Getter returning a String of the current instance from onSaveInstanceState().
     */
    public final String read() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).onSaveInstanceState();
    }

    public final _verifyNullForScalarCoercion read(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    public final _verifyNullForScalarCoercion read(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$8000((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion read(Iterable iterable) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5300((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyNullForScalarCoercion read(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4300((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * Getter returning a String of the current instance from MediaBrowserCompatMediaItem().
     */
    public final String write() {
        return ((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer).MediaBrowserCompatMediaItem();
    }

    public final _verifyNullForScalarCoercion write(int i) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7300((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    public final _verifyNullForScalarCoercion write(long j) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$10400((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, j);
        return this;
    }

    public final _verifyNullForScalarCoercion write(Iterable iterable) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$1900((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyNullForScalarCoercion write(String str) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$4800((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, str);
        return this;
    }

    /**
     * The same conversion as IconCompatParcelizer(int, _parseInteger) but without a position: the
     * _parseInteger is built with addContentView() and cast to _parseDoublePrimitive before
     * access$5100 receives it.
     */
    public final _verifyNullForScalarCoercion write(_parseInteger integer) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$5100((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, (_parseDoublePrimitive) integer.addContentView());
        return this;
    }

    public final _verifyNullForScalarCoercion write(boolean z) {
        addOnNewIntentListener();
        _verifyEndArrayForSingle.access$7600((_verifyEndArrayForSingle) this.RemoteActionCompatParcelizer, z);
        return this;
    }

    /**
     * Starts each builder from the shared _verifyEndArrayForSingle.DEFAULT_INSTANCE; being
     * private, it is reached from other classes only through the package-private constructor
     * below.
     */
    private _verifyNullForScalarCoercion() {
        super(_verifyEndArrayForSingle.DEFAULT_INSTANCE);
    }

    /**
     * The _isPosInf argument is ignored; it only gives package code a constructor that delegates
     * to the private one.
     */
    _verifyNullForScalarCoercion(_isPosInf inf) {
        this();
    }
}
