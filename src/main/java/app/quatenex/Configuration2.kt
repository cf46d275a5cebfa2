package app.quatenex

internal data class Configuration2 (
    val quateNex: QuateNexConfiguration
) {
    /**
     * Logged under the GarladorConfiguration label, not the class name.
     */
    override fun toString(): String {
        return "GarladorConfiguration(quateNex=$quateNex)"
    }
}
