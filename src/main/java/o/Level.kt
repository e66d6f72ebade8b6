package o

import java.io.Serializable

/**
 * One level of a battle series (o.Levels.levels).
 * Its fields are not known from the code yet, so it declares none.
 */
class Level : Serializable
