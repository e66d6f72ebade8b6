/*
 * Exposes create to Java as EnumListFactory.create, wrapping an enum array in EnumListImpl.
 */
@file:JvmName("EnumListFactory")

package app

public fun <E : Enum<E>> create(elements: Array<E>): EnumList<E> = EnumListImpl(elements)
