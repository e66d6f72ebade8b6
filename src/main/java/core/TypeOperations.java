/*
 * Query and construction operations over a type model of TypeRef, SimpleType, TypeConstructor,
 * TypeParameter and TypeArgument, plus captured and flexible types, with subtype checks inherited
 * from SubtypeChecker. Many names are overloaded across these kinds, and one name can return a
 * different result type in each overload. Callers therefore get the overload chosen by the static
 * type of the argument, and a shared name does not promise a shared meaning.
 */
package core;

import java.util.Collection;
import java.util.List;

public interface TypeOperations extends SubtypeChecker {
  /**
   * Looks up a constructor's parameter by index i, where the valid range of i is set by the
   * implementation.
   */
  TypeParameter getElement(TypeConstructor c, int i);
  
  DynamicType getMapper(FlexibleType c);
  
  NotNullType getConstructor(SimpleType a);
  
  SimpleType getReturnType(TypeRef a);
  
  SimpleType getReturnType(SimpleType a, boolean b);
  
  boolean isNullable(CapturedType a);
  
  boolean isStarProjection(TypeConstructor c);
  
  boolean isStarProjection(TypeRef a);
  
  boolean isStarProjection(SimpleType a);
  
  boolean isTypeParameter(TypeConstructor c);
  
  boolean isTypeParameter(TypeRef a);
  
  boolean isTypeParameter(SimpleType a);
  
  boolean isInline(SimpleType a);
  
  boolean isReified(TypeConstructor c);
  
  boolean isReified(TypeRef a);
  
  boolean isReified(SimpleType a);
  
  /**
   * getVariance returns an int here, a TypeConstructor for a SimpleType, and a boolean for a
   * TypeRef, so the result depends entirely on the overload chosen.
   */
  int getVariance(TypeConstructor c);
  
  TypeConstructor getVariance(SimpleType a);
  
  boolean getVariance(TypeRef a);
  
  boolean isSuspend(TypeConstructor c);
  
  boolean isSuspend(TypeRef a);
  
  boolean isSuspend(SimpleType a);
  
  Collection<TypeRef> getSupertypes(SimpleType a);
  
  boolean isMarkedNullable(TypeRef a);
  
  /**
   * Despite its is-prefix, this overload returns a TypeCheckerState.SupertypePolicy, while the
   * other two isDynamic overloads return boolean.
   */
  TypeCheckerState.SupertypePolicy isDynamic(SimpleType a);
  
  boolean isDynamic(TypeConstructor c);
  
  boolean isDynamic(TypeRef a);
  
  boolean isFlexible(TypeConstructor c);
  
  boolean isFlexible(TypeRef a);
  
  TypeRef getArgumentType(TypeRef a);
  
  boolean isInner(TypeRef a);
  
  boolean isAnnotated(TypeRef a);
  
  Collection<TypeRef> getArguments(TypeConstructor c);
  
  /**
   * This overload returns a SimpleType, while the TypeConstructor overload above returns a
   * collection of TypeRef.
   */
  SimpleType getArguments(TypeRef a);
  
  /**
   * getBound yields a SimpleType only for a SimpleType argument, and the other two overloads
   * return boolean.
   */
  SimpleType getBound(SimpleType a);
  
  boolean getBound(TypeConstructor c);
  
  boolean getBound(TypeRef a);
  
  int getArgumentCount(TypeRef a);
  
  CapturedTypeConstructor getCapturedConstructor(CapturedType a);
  
  TypeRef typeOf(TypeArgument a);
  
  TypeArgument getArgument(TypeRef a, int i);
  
  Variance getTypeParameter(TypeParameter c);
  
  SimpleType getTypeParameterBound(FlexibleType c);
  
  SimpleType getTypeParameterBound(NotNullType c);
  
  /**
   * Unlike the two single-argument overloads, this one also takes a CaptureStatus along with the
   * type.
   */
  SimpleType getTypeParameterBound(SimpleType a, CaptureStatus c);
  
  boolean hasTypeParameter(SimpleType a);
  
  List<TypeRef> listItems(TypeParameter c);
  
  TypeParameter firstMatch(TypeVariableConstructor m);
  
  CaptureStatus getAdapter(CapturedType a);
  
  FlexibleType getSource(TypeRef a);
  
  TypeArgumentList getCount(SimpleType a);
  
  TypeArgument getList(CapturedTypeConstructor c);
  
  Variance getFirst(TypeArgument a);
  
  TypeConstructor getTypeConstructor(TypeRef a);
  
  SimpleType toSimpleType(TypeRef a);
  
  /**
   * Returns an int count for a TypeArgumentList, which can be paired with
   * readTypes(TypeArgumentList, int) for indexed access.
   */
  int readCount(TypeArgumentList a);
  
  List<TypeParameter> readList(TypeConstructor c);
  
  CapturedType readBound(SimpleType a);
  
  TypeRef readType(CapturedType a);
  
  /**
   * Takes a boolean alongside the TypeRef, unlike the CapturedType overload.
   */
  TypeRef readType(TypeRef a, boolean b);
  
  TypeArgument readTypes(TypeArgumentList a, int i);
  
  TypeArgument readTypes(TypeRef a);
  
  TypeArgument readTypes(SimpleType a, int i);
  
  SimpleType readReified(FlexibleType c);
  
  List<TypeArgument> writeTypes(TypeRef a);
  
  List<SimpleType> writeTypes(SimpleType a, TypeConstructor c);
  
  TypeParameter writeType(TypeConstructor c);
  
  /**
   * Combines a list into a single TypeRef, and the wildcard accepts lists of any TypeRef subtype.
   */
  TypeRef writeType(List<? extends TypeRef> types);
  
  /**
   * Five writeCheck overloads share this name: two compare a pair of kinds, and three test a
   * single captured type, argument or simple type.
   */
  boolean writeCheck(TypeConstructor cA, TypeConstructor cB);
  
  boolean writeCheck(TypeParameter cA, TypeConstructor cB);
  
  boolean writeCheck(CapturedType a);
  
  boolean writeCheck(TypeArgument a);
  
  boolean writeCheck(SimpleType a);
}
