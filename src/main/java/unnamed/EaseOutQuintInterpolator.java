/*
 * Eases animation progress through 1 + (f − 1)^5, so 0.5 gives 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public class EaseOutQuintInterpolator
implements Interpolator {
    @Override
    public float getInterpolation(float f) {
        return 1.0f + (float)Math.pow(f - 1.0f, 5.0);
    }
}
