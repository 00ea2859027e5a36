/*
 * Holds one static GraphicsState, created with 14 at class initialization.
 */
package app.pool;

import app.dispatch3.GraphicsState;

public abstract class ObjectPool
{
    public static final GraphicsState cache = new GraphicsState(14);
}
