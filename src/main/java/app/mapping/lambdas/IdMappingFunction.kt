package app.mapping.lambdas

import app.assistant.AppEntry

// Several lambda bodies share this class; caseId selects which one runs. These are the app's plain
// ones (an app's key, the identity, the offsets of slide transitions); the others wait in
// src/unbuilt.
class IdMappingFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        val value = v
        // Each branch casts value to the type it needs, so a value of another type throws.
        return when(caseId){
        2 -> {
                    val app = value as AppEntry
                    app.componentName
        }
        // Returns the input unchanged, including null.
        6 -> return value
        // Integer division truncates, so 300 gives 75 and 7 gives 1.
        9 -> (value as Int) / 4
        10 -> (value as Int) / 3
        // Negates first, then divides with truncation toward zero, so 300 gives -100 and 7 gives
        // -2.
        11 -> -(value as Int) / 3
        13 -> -(value as Int) / 3
        // For example, 300 gives -75 and 7 gives -1.
        14 -> -(value as Int) / 4
        else -> return null
        }
    }
}
