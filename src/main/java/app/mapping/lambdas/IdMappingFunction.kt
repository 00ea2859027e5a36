package app.mapping.lambdas

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import app.assistant.AppEntry
import app.assistant.NavInfo
import java.util.Objects

// Several lambda bodies share this class; caseId selects which one runs. These are the app's
// (an app's key, the identity, AnimatedContent transforms and their slide offsets, the navigation
// card's key); the others wait in src/unbuilt.
@Suppress("UNCHECKED_CAST")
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
        // Nests IdMappingFunction(10) and (11), so changing or renumbering cases 10 and 11 changes
        // this transform.
        7 -> ContentTransform(
                    slideInHorizontally(
                        initialOffsetX = IdMappingFunction(10) as (Int) -> Int,
                        animationSpec = spring(0.85f, 180.0f)
                    ).plus(
                        fadeIn(
                            tween(350)
                        )
                    ),
                    slideOutHorizontally(
                        targetOffsetX = IdMappingFunction(11) as (Int) -> Int,
                        animationSpec = spring(0.85f, 180.0f)
                    ).plus(
                        fadeOut(
                            tween(250)
                        )
                    ),
                    sizeTransform = SizeTransform(false)
                )
        // Nests case 9, so that case must keep dividing its input by 4.
        8 -> ContentTransform(
                    fadeIn(
                        tween(400)
                    ).plus(
                        slideInVertically(
                            initialOffsetY = IdMappingFunction(9) as (Int) -> Int
                        )
                    ),
                    fadeOut(
                        tween(200)
                    )
                )
        // Integer division truncates, so 300 gives 75 and 7 gives 1.
        9 -> (value as Int) / 4
        10 -> (value as Int) / 3
        // Negates first, then divides with truncation toward zero, so 300 gives -100 and 7 gives
        // -2.
        11 -> -(value as Int) / 3
        // Nests cases 13 and 14, so their formulas shape this transform.
        12 -> ContentTransform(
                    fadeIn(
                        tween(350)
                    ).plus(
                        slideInHorizontally(
                            initialOffsetX = IdMappingFunction(13) as (Int) -> Int,
                            animationSpec = spring(0.85f, 260.0f)
                        )
                    ),
                    fadeOut(
                        tween(200)
                    ).plus(
                        slideOutVertically(
                            targetOffsetY = IdMappingFunction(14) as (Int) -> Int
                        )
                    )
                )
        13 -> -(value as Int) / 3
        // For example, 300 gives -75 and 7 gives -1.
        14 -> -(value as Int) / 4
        15 -> {
            // A null NavInfo passes a null title and text to the hash instead of throwing.
            val nav = value as NavInfo?
            Objects.hash(nav?.title, nav?.text)
        }
        else -> return null
        }
    }
}
