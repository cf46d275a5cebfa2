/*
 * Holds the dismiss button settings as an immutable value: three flags, a pixel size and two
 * colors. equals compares all six fields, and hashCode draws on exactly those fields, so equal
 * instances hash alike.
 */
package app.quatenex;

import common.HashUtils;
import util.StringUtils;

public final class DismissContainer {
    public final boolean isEnabled;
    public final boolean isInsideDialog;
    public final boolean hasBorder;
    public final int buttonSizeInPixel;
    public final int color;
    public final int borderColor;

    public DismissContainer(boolean isEnabled, boolean isInsideDialog, boolean hasBorder, int buttonSizeInPixel, int color, int borderColor) {
        this.isEnabled = isEnabled;
        this.isInsideDialog = isInsideDialog;
        this.hasBorder = hasBorder;
        this.buttonSizeInPixel = buttonSizeInPixel;
        this.color = color;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissContainer)) {
            return false;
        }
        DismissContainer other = (DismissContainer) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (this.isInsideDialog != other.isInsideDialog) {
            return false;
        }
        if (this.hasBorder != other.hasBorder) {
            return false;
        }
        if (this.buttonSizeInPixel != other.buttonSizeInPixel) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        return this.borderColor == other.borderColor;
    }

    @Override
    public final int hashCode() {
        // The six fields enter the hash in declaration order through mixBoolean and mixInt. The
        // fixed constant added at the end is the same for every instance, so it never changes
        // which instances collide.
        return (Integer.hashCode(this.borderColor) + StringUtils.mixInt(this.color, StringUtils.mixInt(this.buttonSizeInPixel, HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(this.isEnabled) * 31, 31, this.isInsideDialog), 31, this.hasBorder), 31), 31)) * 31 + 352366221;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SOLViewModelDismissContainer(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isInsideDialog=");
        sb.append(this.isInsideDialog);
        sb.append(", hasBorder=");
        sb.append(this.hasBorder);
        sb.append(", buttonSizeInPixel=");
        sb.append(this.buttonSizeInPixel);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", borderColor=");
        // The accessibility description is literal text, not a field, so it is the same for every
        // instance and plays no part in equals.
        return HashUtils.appendAndBuild(sb, this.borderColor, ", accessibilityDescription=dismiss promotion)");
    }
}
