/*
 * Builds, for each instance, the Float Animatables an intro animation reads: two rows of bars, a
 * uniform scale, an alpha, two offsets and two per-axis scales. All are created in the constructor
 * and held in final fields, so callers share one set of values and animate each on its own.
 * Nothing here starts or stops an animation.
 */
package app.ui;

import java.util.ArrayList;

/**
 * The intro's animated values (runAccentSync plays them). Each of barsLow and barsHigh holds exactly five entries. scale starts at 1, and every other
 * value starts at 0.
 */
public final class IntroAnimatables {

    /**
     * Both lists come from identical loops, so indices 0 to 4 exist in each, and any other index
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList<androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>> barsLow;
    public final ArrayList<androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>> barsHigh;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scale;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> alpha;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetX;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetY;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scaleX;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scaleY;

    public IntroAnimatables() {
        // The 0.01f second argument is the visibility threshold: once an animation is within that
        // distance of its target, it counts as settled.
        this.offsetX = androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f);
        this.offsetY = androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f);
        this.scaleX = androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f);
        this.scaleY = androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f);

        // Capacity 5 matches the loop count, so the list never resizes; it is filled in a local
        // before the final field is set.
        ArrayList<androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>> barsLowTmp = new ArrayList<>(5);
        for (int j = 0; j < 5; j++) {
            barsLowTmp.add(androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f));
        }
        barsLow = barsLowTmp;

        ArrayList<androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>> barsHighTmp = new ArrayList<>(5);
        for (int j = 0; j < 5; j++) {
            barsHighTmp.add(androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f));
        }
        barsHigh = barsHighTmp;

        this.scale = androidx.compose.animation.core.AnimatableKt.Animatable(1f, 0.01f);
        this.alpha = androidx.compose.animation.core.AnimatableKt.Animatable(0f, 0.01f);
    }
}
