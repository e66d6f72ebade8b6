/*
 * Marker interface joining BaseContract and ExtensionContract, with no members of its own.
 */
package o;

public abstract interface NullKeySerializer
  extends BaseContract, ExtensionContract
{}
