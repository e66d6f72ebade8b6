/*
 * Two-way mapping between DeliveryPriority values and integer codes: DEFAULT 0, VERY_LOW 1,
 * HIGHEST 2. The static block fills the forward map and builds the reverse SparseArray from it, so
 * the two stay consistent. An unknown code throws IllegalArgumentException, and a priority absent
 * from the map throws IllegalStateException.
 */
package app;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityCodes {
    private static SparseArray<DeliveryPriority> priorityByValue = new SparseArray<>();
    private static HashMap<DeliveryPriority, Integer> priorityToValue = new HashMap<>();

    public static DeliveryPriority fromValue(int value) {
        // For example, fromValue(2) gives HIGHEST, while fromValue(3) finds nothing and throws.
        DeliveryPriority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    public static int toValue(DeliveryPriority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    static {
        priorityToValue.put(DeliveryPriority.DEFAULT, 0);
        priorityToValue.put(DeliveryPriority.VERY_LOW, 1);
        priorityToValue.put(DeliveryPriority.HIGHEST, 2);
        for (DeliveryPriority priority : priorityToValue.keySet()) {
            // HashMap iteration order is unspecified, and SparseArray.append still keeps the keys
            // sorted when they arrive out of order.
            priorityByValue.append(priorityToValue.get(priority).intValue(), priority);
        }
    }
}
