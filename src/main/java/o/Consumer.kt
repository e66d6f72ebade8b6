package o

import java.io.Serializable

/**
 * The consumer part of o.ConsumerDeviceInfo, the body of the push registration.
 * Its fields are not known from the code yet, so it declares none.
 */
class Consumer : Serializable
