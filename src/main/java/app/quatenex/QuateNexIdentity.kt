package app.quatenex

data class QuateNexIdentity(
    val identifier: String,
    val boardName: String,
) {
    /**
     * Labels the value QuateNex rather than using the class name.
     */
    override fun toString(): String = "QuateNex(identifier=$identifier, boardName=$boardName)"
}
