/*
 * Holds two string lists, identifiers and names, as a value type whose equality, hash and text
 * form are written out by hand.
 */
package app.quatenex

data class QuateNexConfiguration(
    val identifiers: List<String>,
    val names: List<String>
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is QuateNexConfiguration) {
            return identifiers == obj.identifiers && names == obj.names
        }
        return false
    }

    /**
     * The hash is the identifiers hash times 31 plus the names hash, so element-wise equal lists
     * give equal hashes.
     */
    override fun hashCode(): Int {
        val result = identifiers.hashCode()
        return names.hashCode() + (result * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("QuateNexConfiguration(identifiers=")
        sb.append(identifiers)
        sb.append(", names=")
        sb.append(names)
        sb.append(')')
        return sb.toString()
    }
}
