/*
 * Holds one shared composable lambda, built once when the class initializes.
 */
package ui.layout;

public abstract class DefaultConfig {

    public static final y0.c_2 composableLambda = new y0.c_2(BleStatus.UNKNOWN, false, -1131826196);
}
