package app.quatenex

import com.garlador.sdk._public.events.metadata.IQuateNexResult

/**
 * Concrete implementation of [IQuateNexResult] containing Mission Board configuration data.
 *
 * This class is constructed from a [ConfigHolder], taking the identifier and the name
 * of its config.
 *
 * Data is exposed via the standardized [IQuateNexResult] interface.
 */
internal class QuateNexSettings(result: ConfigHolder) :
    IQuateNexResult {

    override val identifier = result.config.identifier

    override val name = result.config.boardName

    /**
     * Equality and hashCode depend only on identifier, so settings with the same identifier but
     * different names are equal; keep both methods on the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuateNexSettings) return false
        return this.identifier == other.identifier
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun toString(): String {
        return "SOLQuateNexSettings(identifier=$identifier, name=$name)"
    }

}
