/*
 * Wraps an EnumMap so that callers look up TargetDefaults by TargetKind, and a missing kind gives
 * null.
 */
package o

import java.util.EnumMap

class LevelMap(val levels: EnumMap<TargetKind, TargetDefaults>) {
    fun levelOf(name: TargetKind) = levels[name]
}
