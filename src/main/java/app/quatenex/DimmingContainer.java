/*
 * Holds the dimmed backdrop settings as an immutable value that is compared field by field. The
 * constructor takes opacity first, while equals and toString handle it last, so callers must keep
 * the argument order straight.
 */
package app.quatenex;

import common.HashUtils;
import util.StringUtils;

public final class DimmingContainer {
    public final boolean shouldCloseByOutsideClick;
    public final boolean enableShadow;
    public final int opacity;

    public DimmingContainer(int opacity, boolean shouldCloseByOutsideClick, boolean enableShadow) {
        this.shouldCloseByOutsideClick = shouldCloseByOutsideClick;
        this.enableShadow = enableShadow;
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimmingContainer)) {
            return false;
        }
        DimmingContainer dimmingContainer = (DimmingContainer) obj;
        if (this.shouldCloseByOutsideClick != dimmingContainer.shouldCloseByOutsideClick) {
            return false;
        }
        if (this.enableShadow != dimmingContainer.enableShadow) {
            return false;
        }
        return this.opacity == dimmingContainer.opacity;
    }

    @Override
    public final int hashCode() {
        // Only the three fields compared in equals feed the hash, so equal instances hash alike.
        return Integer.hashCode(this.opacity) + HashUtils.mixBoolean(Boolean.hashCode(this.shouldCloseByOutsideClick) * 31, 31, this.enableShadow);
    }

    @Override
    public final String toString() {
        // The printed name carries a SOLViewModel prefix that differs from the class name.
        StringBuilder sb = new StringBuilder("SOLViewModelDimmingContainer(shouldCloseByOutsideClick=");
        sb.append(this.shouldCloseByOutsideClick);
        sb.append(", enableShadow=");
        sb.append(this.enableShadow);
        sb.append(", opacity=");
        return StringUtils.appendAndBuild(sb, this.opacity, ')');
    }
}
