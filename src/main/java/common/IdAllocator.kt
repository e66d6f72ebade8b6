/*
 * Reads id counters through IdPreferences, each inside a database transaction so the read and any
 * reset of the stored counter happen together. Job scheduler ids are kept within a range the
 * caller gives, while alarm manager ids have no range check.
 */
package common

import androidx.work.impl.WorkDatabase

public class IdAllocator(private val database: WorkDatabase) {
    public fun allocateJobSchedulerId(minJobSchedulerId: Int, maxJobSchedulerId: Int): Int {
        return database.runInTransaction<Int> {
            val nextId =
               IdPreferences.nextId(database, "next_job_scheduler_id")
            // The range is inclusive. With range 1..3 and a stored counter of 5, this returns 1
            // and stores 2.
            if (nextId in minJobSchedulerId..maxJobSchedulerId) {
                nextId
            } else {
                // Out of range: hand out the minimum and continue right after it.
                IdPreferences.storeId(database, "next_job_scheduler_id", minJobSchedulerId + 1)
                minJobSchedulerId
            }
        }
    }

    public fun allocateAlarmManagerId(): Int {
        return database.runInTransaction<Int> {
            IdPreferences.nextId(database, "next_alarm_manager_id")
        }
    }
}
