package app;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

class AnnotationCollectorBase
{
    protected final static Annotation[] NO_ANNOTATIONS = new Annotation[0];

    protected static final AnnotationMarker[] NO_MARKERS = new AnnotationMarker[0];

    protected final AnnotationInspector introspector;

    protected AnnotationCollectorBase(AnnotationInspector introspector) {
        this.introspector = introspector;
    }

    /*
    /**********************************************************************
    /* Helper methods for sub-classes
    /**********************************************************************
     */

    /**
     * Method for pre-processing an array (or list) of annotations,
     * to resolve meta-annotation (annotation that apply to annotations),
     * if any; and to create augmented set, if necessary.
     */
    protected final AnnotationSet applyAnnotations(Annotation[] annotations)
    {
        // Each annotation is added before its bundle is expanded, so the bundle stays in the set
        // alongside what it contributes.
        AnnotationSet anns = AnnotationSet.empty();
        for (Annotation ann : annotations) {
            anns = anns.add(ann);
            if (introspector.isAnnotationBundle(ann)) {
                anns = applyAnnotationBundle(anns, ann);
            }
        }
        return anns;
    }

    /**
     * Method for pre-processing an array (or list) of annotations,
     * to resolve meta-annotation (annotation that apply to annotations),
     * if any; and to create augmented set, if necessary.
     */
    protected final AnnotationSet applyAnnotations(AnnotationSet baseAnns, Annotation[] annotations)
    {
        // Extends baseAnns instead of starting from an empty set.
        for (Annotation ann : annotations) {
            baseAnns = baseAnns.add(ann);
            if (introspector.isAnnotationBundle(ann)) {
                baseAnns = applyAnnotationBundle(baseAnns, ann);
            }
        }
        return baseAnns;
    }

    /**
     * Convenience method that basically flattens meta-annotations for
     * a single annotation (if any).
     */
    protected final AnnotationSet applyAnnotationBundle(AnnotationSet baseAnns, Annotation ann)
    {
        // Scans the annotations declared on the annotation's own type.
        for (Annotation mann : ClassHelper.findAnnotations(ann.annotationType())) {
            if (!isMetaAnnotation(mann)) {
                if (introspector.isAnnotationBundle(mann)) {
                    // The presence check stops the recursion when bundles include each other or
                    // themselves.
                    if (!baseAnns.isPresent(mann)) {
                        baseAnns = applyAnnotationBundle(baseAnns.add(mann), mann);
                    }
                } else {
                    // Plain annotations are added even when one of the same kind is already
                    // present.
                    baseAnns = baseAnns.add(mann);
                }
            }
        }
        return baseAnns;
    }

    /**
     * Method that adds in specified annotations (which are assumed
     * to be of "meta-annotation" type, that is, may be
     * indirectly included within other annotations); but this is
     * only done if no such annotation was already found.
     * Additionally, we need to handle possible bundle (compound)
     * annotations
     *<p>
     * Since it is possible to have pair-wise conflict... first
     * "wins" in that case.
     */
    protected final AnnotationSet applyUnlessPresent(AnnotationSet baseAnns, Annotation[] moreAnns)
    {
        for (Annotation ann : moreAnns) {
            // An annotation already present is skipped along with its bundle contents, so earlier
            // entries win.
            if (!baseAnns.isPresent(ann)) {
                baseAnns = baseAnns.add(ann);

                if (introspector.isAnnotationBundle(ann)) {
                    baseAnns = applyBundleUnlessPresent(baseAnns, ann);
                }
            }
        }
        return baseAnns;
    }

    /**
     * Convenience method that is basically same as
     * {@link #applyUnlessPresent} but operates on annotation bundle
     * annotation(s) and their annotations
     */
    protected final AnnotationSet applyBundleUnlessPresent(AnnotationSet baseAnns, Annotation ann)
    {
        for (Annotation mann : ClassHelper.findAnnotations(ann.annotationType())) {
            if (isMetaAnnotation(mann)) continue;
            if (!baseAnns.isPresent(mann)) {
                baseAnns = baseAnns.add(mann);
                if (introspector.isAnnotationBundle(mann)) {
                    // Nested bundles go through applyAnnotationBundle, which adds their plain
                    // annotations without a presence check.
                    baseAnns = applyAnnotationBundle(baseAnns, mann);
                }
            }
        }
        return baseAnns;
    }

    /**
     * Whether the annotation is one of the JDK meta-annotations
     * ({@link Target} or {@link Retention}), which are skipped.
     */
    protected final static boolean isMetaAnnotation(Annotation ann)
    {
        return (ann instanceof Target) || (ann instanceof Retention);
    }

    static AnnotationMarker newMarker()
    {
        return new AnnotationMarker();
    }

    static AnnotationMarker[] newMarkers(int count)
    {
        // Every zero-count call returns the same shared empty array.
        if (count == 0) {
            return NO_MARKERS;
        }
        AnnotationMarker[] markers = new AnnotationMarker[count];
        for (int i = 0; i < count; ++i) {
            // Each slot gets its own new marker, so none are shared.
            markers[i] = newMarker();
        }
        return markers;
    }
}
