/*
 * Collects _parseDoublePrimitive items and their timestamps into one batch. An item joins only if
 * it falls in the same whole hour as the first item and keeps the summed duration below a
 * configured cap. tryAdd also reports when the item count reaches a second cap.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class _clearFormats {
    final _getCalendar calendar;
    long totalDuration;
    _verifyEndArrayForSingle verifier;
    List items;
    List timestamps;

    /**
     * Integer division turns milliseconds into whole hours, so 7,200,000 ms becomes 2 and
     * 7,199,999 ms becomes 1.
     */
    private static final long toHours(_parseDoublePrimitive item) {
        return (item.getTimestampMillis() / 1000L) / 60 / 60;
    }

    public final boolean tryAdd(
            long timestamp,
            _parseDoublePrimitive item) {
        withAdditionalSerializers.read(item);
        if (items == null) {
            this.items = new ArrayList<>();
        }
        if (timestamps == null) {
            this.timestamps = new ArrayList<>();
        }
        // All items of one batch must fall into the same hour
        if (!items.isEmpty() && toHours((_parseDoublePrimitive) items.get(0)) != toHours(item)) {
            return false;
        }
        // j is the total the batch would have with this item. If it reaches the cap, the item is
        // rejected and no state changes. A negative cap setting is raised to 0.
        long j = totalDuration + item.getDuration();
        this.calendar.getConfig();
        if (j >= Math.max(0, ((Integer) _serializeObjectId.
                MAX_TOTAL_DURATION.get(null)).intValue())) {
            return false;
        }
        this.totalDuration = j;
        items.add(item);
        timestamps.add(Long.valueOf(timestamp));
        int size = items.size();
        calendar.getConfig();
        // True means the item was added and there is room for more. With a cap of 3, the third add
        // stores the item but returns false; a cap below 1 counts as 1.
        return size < Math.max(1, ((Integer)
                _serializeObjectId.MAX_ITEM_COUNT.get(null)).
                intValue());
    }

    _clearFormats(_getCalendar calendar, pad3 pad) {
        this.calendar = calendar;
    }
}
