package app.quatenex

import com.garlador.sdk._public.events.SOLQuateNexResult
import com.garlador.sdk._public.events.metadata.IQuateNexResult

/**
 * One fetched mission board. Items are equal when their boards' identities are, so a board fetched
 * again is recognised.
 */
class QuateNexItem(val dto: ConfigHolder) {
    /** The board as the delegate receives it. */
    val board: IQuateNexResult
        get() = SOLQuateNexResult(dto.config.identifier, dto.config.boardName)

    override fun equals(other: Any?): Boolean = other is QuateNexItem && other.dto.config == dto.config

    override fun hashCode(): Int = dto.config.hashCode()
}
