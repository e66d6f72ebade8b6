/*
 * Interface extending `MaskedFlag` that redeclares its `getMask` method.
 */
package common;

public abstract interface MaskedFeature
  extends MaskedFlag
{
  @Override
  public abstract int getMask();
}
