package app.camera;

public final class TorchMode {

    public final int value; // Torch mode value

    /**
     * Creates a new instance of the value class.
     *
     * @param value The torch mode value.
     */
    public TorchMode(int value) {
        this.value = value;
    }

    @Override
    /**
     * Checks if the specified object is equal to this object.
     *
     * @param o The object to compare with this object.
     * @return - True if the specified object is equal to this object.
     */
    public final boolean equals(Object o) {
        if (o instanceof TorchMode) {
            // The value is widened to long before comparing. The result is the same as comparing
            // the ints.
            long j = this.value;
            int other = ((TorchMode) o).value;
            return j == other;
        }
        return false;
    }

    @Override
    /**
     * Returns a hash code for this object.
     *
     * @return The hash code for this object.
     */
    public final int hashCode() {
        // Equal values give equal hashes, which matches equals.
        return Integer.hashCode(this.value);
    }

    @Override
    /**
     * Returns a string representation of this object.
     *
     * @return The string representation of this object.
     */
    public final String toString() {
        return strings.StringUtils.concat("TorchMode(value=", this.value, ")");
    }
}
