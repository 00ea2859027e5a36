package app.template;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import reflect.members.FieldMember;
import reflect.members.MethodMember;

/**
 * Base class for resolved types: a raw class together with the
 * types bound to its type parameters.
 */
public abstract class JavaType
    implements Type
{
    /**
     * Shared empty arrays are returned in place of allocating a new empty array each time.
     */
    public static final JavaType[] NO_TYPES = new JavaType[0];
    public static final FieldMember[] NO_FIELDS = new FieldMember[0];
    public static final MethodMember[] NO_METHODS = new MethodMember[0];
    
    /**
     * Type-erased Class this type represents. Type binding information
     * is kept separately in {@link #bindings}.
     */
    public final Class<?> rawClass;

    public final Bindings bindings;
    
    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public JavaType(Class<?> raw,
            Bindings bindings)
    {
        rawClass = raw;
        // A null argument becomes Bindings.EMPTY, so bindings is never null and equals, hashCode
        // and appendClassName read it without checks.
        if(bindings == null) {
            bindings = Bindings.EMPTY;
        }
        this.bindings = bindings;
    }

    /*
    /**********************************************************************
    /* Public API, declared members
    /**********************************************************************
     */

    /**
     * Returns the non-synthetic fields declared by the raw class,
     * either only the static or only the instance ones.
     */
    public final FieldMember[] collectFields(boolean statics) {
        ArrayList<FieldMember> fields = new ArrayList<>();
        for (Field field : rawClass.getDeclaredFields()) {
            // The comparison with statics keeps one kind only: true keeps static fields, false
            // keeps instance fields. Synthetic fields are always left out.
            if (!field.isSynthetic() && Modifier.isStatic(field.getModifiers()) == statics) {
                fields.add(new FieldMember(this, field));
            }
        }
        // When nothing matches, the shared NO_FIELDS array is returned, so callers must not write
        // into the result. Non-empty results are fresh arrays.
        if (fields.isEmpty()) {
            return NO_FIELDS;
        }
        return fields.toArray(new FieldMember[0]);
    }

    /**
     * Returns the non-synthetic methods declared by the raw class,
     * either only the static or only the instance ones.
     */
    public final MethodMember[] collectMethods(boolean statics) {
        ArrayList<MethodMember> methods = new ArrayList<>();
        for (Method method : rawClass.getDeclaredMethods()) {
            if (!method.isSynthetic() && Modifier.isStatic(method.getModifiers()) == statics) {
                methods.add(new MethodMember(this, method));
            }
        }
        // When nothing matches, the shared NO_METHODS array is returned, so callers must not write
        // into the result.
        if (methods.isEmpty()) {
            return NO_METHODS;
        }
        return methods.toArray(new MethodMember[0]);
    }

    /*
    /**********************************************************************
    /* Public API, resolution to super/sub-classes
    /**********************************************************************
     */

    /**
     * Returns type representing specified super-class if, and only if, specified
     * class is a super-class of this class or same class (in later case
     * will simply return this type instance); otherwise returns null.
     */
    public final JavaType findSupertype(Class<?> superclass) {
        // For the raw class itself this instance is returned, with its own bindings.
        if (superclass == rawClass) {
            return this;
        }
        // interfaces are searched only when an interface is looked for
        if (superclass.isInterface()) {
            for (JavaType type : (List<JavaType>) getInterfaces()) {
                JavaType superType = type.findSupertype(superclass);
                if (superType != null) {
                    return superType;
                }
            }
        }
        // The superclass chain is searched for interfaces too, since an interface may be reached
        // only through a superclass. The first match wins, own interfaces before the superclass.
        JavaType parent = getSuperclass();
        if (parent != null) {
            JavaType superType = parent.findSupertype(superclass);
            if (superType != null) {
                return superType;
            }
        }
        return null;
    }

    /*
    /**********************************************************************
    /* Public API, typed functionality
    /**********************************************************************
     */

    public abstract JavaType getComponentType();
    public abstract JavaType getSuperclass();
    public abstract List getInterfaces();

    public abstract boolean isResolved();

    public abstract JavaType getOwnerType();
    
    /*
    /**********************************************************************
    /* Basic accessors
    /**********************************************************************
     */

    @Override
    public final String toString() { return describe(); }
    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Comparing getClass means two different subclasses are never equal, even with the same
        // raw class and bindings.
        if ((o == null) || o.getClass() != getClass()) {
            return false;
        }

        final JavaType other = (JavaType) o;

        if (other.rawClass != rawClass) {
            return false;
        }

        return bindings.equals(other.bindings);
    }

    @Override
    public int hashCode()
    {
        // Equal types share a raw class, hence a name, and have equal bindings, so hashes agree as
        // long as Bindings.hash follows Bindings.equals.
        return rawClass.getName().hashCode() + bindings.hash;
    }

    /*
    /**********************************************************************
    /* Public API, generating descriptions
    /**********************************************************************
     */

    /**
     * Method that returns a human-readable description of this type:
     * what it represents and its type arguments, if any.
     * For canonical string representation, use {@link #toCanonicalString()}
     */
    public final String describe() {
        return appendDescription(new StringBuilder()).toString();
    }

    /**
     * Method that returns a canonical representation of the type
     */
    public String toCanonicalString() {
        return appendFullDescription(new StringBuilder()).toString();
    }

    /*
    /**********************************************************************
    /* Abstract methods base class defines
    /**********************************************************************
     */

    public abstract StringBuilder appendDescription(StringBuilder sb);
    public abstract StringBuilder appendFullDescription(StringBuilder sb);

    /**
     * Helper method to give a simple description for
     * class type, but including type bindings if any exist.
     */
    public final StringBuilder appendClassName(StringBuilder sb) {
        sb.append(rawClass.getName());
        final Bindings bindings = this.bindings;
        // Example: a raw class java.util.Map with two bound types gives "java.util.Map<A,B>",
        // where A and B are the bound types' own descriptions, separated by commas with no spaces.
        // With no bindings only the class name is written.
        int i = 0, len = bindings.types.length;
        if (len > 0) {
            sb.append('<');
            for (; i < len; i++) {
                if(i > 0) {
                    sb.append(',');
                }
                JavaType type;
                if (i >= 0 && i < bindings.types.length) {
                    type = bindings.types[i];
                } else {
                    type = null;
                }
                sb = type.appendDescription(sb);
            }
            sb.append('>');
        }
        return sb;
    }

    /*
    /**********************************************************************
    /* Kind checks and related types; sub-classes
    /* can override the list accessors.
    /**********************************************************************
     */

    public abstract boolean isPlaceholder();

    public abstract boolean isWildcard();
    
    public List getUpperBounds() {
         return Collections.emptyList();
     }

     public List getLowerBounds() {
         return Collections.emptyList();
     }

     public List getVariables() {
         return Collections.emptyList();
     }

     public List getAnnotations() {
         return Collections.emptyList();
     }

     /**
      * Arrays.asList wraps bindings.types itself, so the list is fixed-size and any set writes
      * through to the bindings array.
      */
     public final List getTypeArguments() {
         JavaType[] types = bindings.types;
         if (types.length == 0) {
             return Collections.emptyList();
         }
         return Arrays.asList(types);
     }
}
