package app.quatenex

/**
 * Holds the session-end use case together with two handlers of the same type.
 *
 * @param useCaseSessionEnd The session-end use case
 * @param primaryHandler The first handler
 * @param secondaryHandler The second handler
 */
class SessionEndHandlers(
    @JvmField val useCaseSessionEnd: SessionResetter,
    @JvmField val primaryHandler: SolSdkCore,
    @JvmField val secondaryHandler: SolSdkCore
)
