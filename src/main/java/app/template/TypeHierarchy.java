package app.template;

import app.cache.ClassKey;
import com.fasterxml.classmate.ResolvedType;
import com.fasterxml.classmate.TypeResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TypeHierarchy implements Serializable
{
    public final TypeResolver root;

    public TypeHierarchy(TypeResolver root)
    {
        this.root = root;
    }

    /**
     * Adds the type and, recursively, its interfaces and superclass to
     * {@code types}, each raw class only once and leaving out {@code Object}.
     */
    public static void collectTypes(ResolvedType type, HashSet seen, ArrayList types)
    {
        if (type != null) {
            Class<?> cls = type.getErasedType();
            if (cls != Object.class) {
                // The seen set stops types reached along several paths from being added twice.
                // Order is depth-first: a type, then its interfaces, then its superclass chain.
                if (seen.add(new ClassKey(cls))) { // true -> first time seeing
                    types.add(type);
                    for (ResolvedType intType : (List<ResolvedType>) type.getImplementedInterfaces()) {
                        collectTypes(intType, seen, types);
                    }
                    collectTypes(type.getParentClass(), seen, types);
                }
            }
        }
    }
}
