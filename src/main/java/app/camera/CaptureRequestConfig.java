/*
 * Immutable value object that holds a list of capture configurations, a capture mode, a flash type
 * and a CompletableDeferred, with equals, hashCode and toString built over all four fields.
 */
package app.camera;

import java.util.ArrayList;

public final class CaptureRequestConfig {

    public final ArrayList captureConfigs;

    public final int captureMode;

    public final int flashType;

    /**
     * Compared and hashed like the other fields, so two configs that differ only in this deferred
     * are equal only when the deferreds' own equals says so.
     */
    public final kotlinx.coroutines.CompletableDeferred result;

    public CaptureRequestConfig(ArrayList captureConfigs, int captureMode, int flashType, kotlinx.coroutines.CompletableDeferred result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = result;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // captureConfigs and result are dereferenced without null checks, so both must be non-null
        // for equals and hashCode to work.
        if (this != obj) {
            if (obj instanceof CaptureRequestConfig) {
                CaptureRequestConfig captureRequestConfig = (CaptureRequestConfig) obj;
                if (this.captureConfigs.equals(captureRequestConfig.captureConfigs) && this.captureMode == captureRequestConfig.captureMode && this.flashType == captureRequestConfig.flashType && this.result.equals(captureRequestConfig.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode() + strings.StringUtils.mixHash(this.flashType, strings.StringUtils.mixHash(this.captureMode, this.captureConfigs.hashCode() * 31, 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        return "CaptureRequest(captureConfigs=" + this.captureConfigs + ", captureMode=" + this.captureMode + ", flashType=" + this.flashType + ", result=" + this.result + ")";
    }
}
