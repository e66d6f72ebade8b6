package o;

/**
 * Removes the entry for the given version from the map once the task completes.
 */
final class findFormatDefaults implements isGooglePlayServicesAvailable
{
    final  _newMap map;

    final  getClientVersion version;

    findFormatDefaults(_newMap map, getClientVersion version) { this.map = map; this.version = version; }

    @Override
    public final void onComplete(showErrorNotification notification) {
        // The notification is ignored, so the entry is removed on every completion.
        _newMap.write(this.map).remove(this.version);
    }
}
