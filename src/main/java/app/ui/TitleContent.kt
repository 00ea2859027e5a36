/*
 * Content for an AnimatedContent title: each state string is shown as a single line of 23 sp
 * heading text, ellipsised when too long.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

val TitleTransitionContent: @Composable AnimatedContentScope.(String) -> Unit = { title ->
    Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.headingStyleDefault(23.sp))
}
