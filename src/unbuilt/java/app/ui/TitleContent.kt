package app.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

val TitleTransitionContent: @Composable AnimatedContentScope.(String) -> Unit = { title ->
    Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.title(23.sp))
}

/**
 * Forwards all four arguments unchanged and in the same order to m0.p_2.
 */
val controllerFactory: (x9.i_2, Context, m0.s_2, t2.b_2) -> m0.p_2 = { coroutineContext, context, config, density ->
    m0.p_2(coroutineContext, context, config, density)
}
