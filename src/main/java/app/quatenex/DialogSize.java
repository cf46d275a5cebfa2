/*
 * Value object for a dialog size: one integer plus two flags marking it as pixels or as percent,
 * compared by value across all three fields.
 */
package app.quatenex;

import app.hashing.HashUtils;
import app.text.StringUtils;

public final class DialogSize {
    public final int size;
    public final boolean sizeInPercent;
    public final boolean sizeInPixels;

    public DialogSize(int size, boolean sizeInPixels, boolean sizeInPercent) {
        this.sizeInPixels = sizeInPixels;
        this.sizeInPercent = sizeInPercent;
        this.size = size;
    }
    

    
    /**
     * Returns true only for another DialogSize whose pixel flag, percent flag and size all match.
     * The order of the checks does not change the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogSize)) {
            return false;
        }
        DialogSize that = (DialogSize) other;
        if (this.sizeInPixels != that.sizeInPixels) {
            return false;
        }
        if (this.sizeInPercent != that.sizeInPercent) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }
    
    /**
     * Built from the same three fields that equals compares: the size's hash is added to a
     * combination of both flags' hashes.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size) + HashUtils.combine(Boolean.hashCode(this.sizeInPixels) * 31, 31, this.sizeInPercent);
    }
    
    /**
     * Prints both flags first and the size last, which is a different order from the constructor's
     * (size, pixels, percent) arguments.
     */
    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("DialogSize(isSizeInPixels=").append(this.sizeInPixels)
                .append(", isSizeInPercent=").append(this.sizeInPercent).append(", size="), this.size, ')');
    }
}
