/*
 * Keeps at most one annotation per annotation type, with types in the order they were first added.
 * The backing map is created on the first add or the first iteration. addAnnotation and
 * addAllAnnotations replace an earlier entry of the same type, while addIfAbsent keeps the earlier
 * one.
 */
package app.template;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Annotations keyed by their annotation type; the map is created lazily.
 */
public final class AnnotationMap
    implements Serializable, Iterable<Annotation>
{
    public LinkedHashMap annotations = null;

    /**
     * Method used for adding an annotation to this map.
     */
    public final void addAnnotation(Annotation ann)
    {
        if (annotations == null) {
            annotations = new LinkedHashMap<>();
        }
        annotations.put(ann.annotationType(), ann);
    }

    public final void addAllAnnotations(AnnotationMap anns)
    {
        if (annotations == null) {
            annotations = new LinkedHashMap<>();
        }
        // Even when the source map was never filled, this map has already been allocated above, so
        // toString afterwards prints {} rather than [null].
        if (anns.annotations == null) {
            return;
        }
        for (Annotation a : (Collection<Annotation>) anns.annotations.values()) {
            annotations.put(a.annotationType(), a);
        }
    }

    public final void addIfAbsent(Annotation ann)
    {
        Class<?> type = ann.annotationType();
        if (annotations == null) {
            annotations = new LinkedHashMap<>();
            annotations.put(type, ann);
        } else {
            if (!annotations.containsKey(type)) {
                annotations.put(type, ann);
            }
        }
    }
    
    @Override
    public final Iterator iterator()
    {
        // Iterating also allocates the map, which likewise changes toString from [null] to {}.
        if (annotations == null) {
            annotations = new LinkedHashMap<>();
        }
        return annotations.values().iterator();
    }

    @Override
    public final String toString()
    {
        return (annotations == null) ? "[null]" : annotations.toString();
    }
}
