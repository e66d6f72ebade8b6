package o

import java.io.Serializable

/**
 * The result of LouderService.signOutDev.
 * Its fields are not known from the code yet, so it declares none.
 */
class DevSignOutResponse : Serializable
