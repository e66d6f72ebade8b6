package o;

import java.util.List;

/**
 * Adds classifier, type parameters, visibility and an inline flag.
 */
public interface KFunctionLike extends KParameters, Declaration {
    KClassifier getClassifier();

    List<TypeParameter> getTypeParameters();

    KVisibility getVisibility();

    boolean isInline();
}
