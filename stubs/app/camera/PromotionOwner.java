// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera;

import kotlin.Lazy;

/** The zoom range and its lazily made state. */
public final class PromotionOwner {
    public final float lowerBound;
    public final float upperBound;
    public final Lazy<camerapipe.RatioState> lazyState;

    public PromotionOwner(float lowerBound, float upperBound, Lazy<camerapipe.RatioState> lazyState) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.lazyState = lazyState;
    }
}
