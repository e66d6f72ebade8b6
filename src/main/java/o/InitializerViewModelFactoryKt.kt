package o

import java.io.Serializable

/**
 * One message, the result of YourGamesFragment.getMessage.
 * Its fields are not known from the code yet, so it declares none.
 */
class InitializerViewModelFactoryKt : Serializable
