package model

import java.io.Serializable

/**
 * One turn of a battle entry (model.PlayerEntry.turns).
 * Its fields are not known from the code yet, so it declares none.
 */
class Turn : Serializable
