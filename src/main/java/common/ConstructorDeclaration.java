/*
 * Describes a constructor as a function declaration that reports whether it is primary, its return
 * type and constructed class, and supports substitution.
 */
package common;

import java.util.List;

public interface ConstructorDeclaration extends FunctionDeclaration {
    boolean isPrimary();

    @Override
    List<TypeParameter> getTypeParameters();

    @Override
    ClassifierDeclaration getOwnerClassifier();

    TypeReference getReturnType();

    ClassReference getConstructedClass();

    ConstructorDeclaration substitute(Substitution substitution);
}
