/*
 * Immutable value holding one dialog dimension: a size plus two flags saying whether it is in
 * pixels or in percent. Equality and hashing use all three fields.
 */
package app.quatenex;

import text.StringUtils;
import util.HashUtils;

/**
 * @param isSizeInPixels Whether the size value represents pixels.
 * @param isSizeInPercent Whether the size value represents a percentage.
 * @param size The size value for the dimension.
 */
public final class DialogSize2 {
    public final boolean isSizeInPixels;
    public final boolean isSizeInPercent;
    public final int size;

    /**
     * Argument order differs from field order: size comes first, so DialogSize2(50, false, true)
     * means 50 percent.
     */
    public DialogSize2(int size, boolean isSizeInPixels, boolean isSizeInPercent) {
        this.isSizeInPixels = isSizeInPixels;
        this.isSizeInPercent = isSizeInPercent;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DialogSize2)) {
            return false;
        } else {
            DialogSize2 other = (DialogSize2) o;
            // The flags are compared before the size; both may be true or both false, since
            // nothing here keeps them exclusive.
            if (this.isSizeInPixels != other.isSizeInPixels) {
                return false;
            } else if (this.isSizeInPercent != other.isSizeInPercent) {
                return false;
            } else {
                return this.size == other.size;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal objects hash alike; the
        // size is added unchanged.
        int flagsHash = HashUtils.combine(Boolean.hashCode(this.isSizeInPixels) * 31, 31, this.isSizeInPercent);
        return Integer.hashCode(this.size) + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DialogSize(isSizeInPixels=");
        builder.append(this.isSizeInPixels);
        builder.append(", isSizeInPercent=");
        builder.append(this.isSizeInPercent);
        builder.append(", size=");
        return StringUtils.appendAndClose(builder, this.size, ')');
    }
}
