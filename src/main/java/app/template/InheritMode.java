package app.template;

/**
 * Modes of annotation inclusion and inheritance.
 */
public enum InheritMode {
    /**
     * The constants go from leaving the annotation out to including and inheriting it.
     */
    DONT_INCLUDE,
    INCLUDE_BUT_DONT_INHERIT,
    INCLUDE_AND_INHERIT_IF_INHERITED,
    INCLUDE_AND_INHERIT
}
