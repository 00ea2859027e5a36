package ui.layout;

import app.text3.k_2;
import app.text3.m_2;

public interface PositionProvider {

    /**
     * Sizes and the result are passed as single long values, not objects.
     */
    long calculatePosition(k_2 bounds, long windowSize, m_2 layoutDirection, long contentSize);
}
