package o

/** The source the easter egg modal logs a failed vibration under (o.Logger tags by class name). */
object VibrationHelper
