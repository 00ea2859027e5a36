/*
 * Contract for placing content from anchor bounds, window size, layout direction and content size.
 */
package ui.layout;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PositionProvider {

    long calculatePosition(IntRect bounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
