/*
 * Gives type projections a shared text form and value equality. toString prints "*" for a star,
 * only the type when invariant, and otherwise the variance, a space and the type. equals accepts
 * any TypeProjection. hashCode uses 19 for marker types, 17 for star projections and the type's
 * own hash otherwise.
 */
package o;

public abstract class Projection implements TypeProjection {

    @Override
    public String toString() {
        if (isStarProjection()) return "*";
        if (getVariance() == Variance.INVARIANT) return getType().toString();
        return getVariance() + " " + getType();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeProjection)) return false;
        TypeProjection that = (TypeProjection) other;
        if (isStarProjection() != that.isStarProjection()) return false;
        if (getVariance() != that.getVariance()) return false;
        if (!getType().equals(that.getType())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getVariance().hashCode();
        hash = 31 * hash + (TypeChecks.isMarkerType(getType()) ? 19 : (isStarProjection() ? 17 : getType().hashCode()));
        return hash;
    }
}
