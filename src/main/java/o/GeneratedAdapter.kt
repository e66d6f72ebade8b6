package o

class GeneratedAdapter : MigrationCallback {
    /**
     * Running this again changes nothing, since no row remains at 0.
     */
    override fun migrate(db: FragmentTagUsageViolation) {
        // Replaces a last_enqueue_time of 0 with -1 in WorkSpec
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }
}
