package o

/** Log tag for the broadcast receiver constraint tracker. */
val TAG: String = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
