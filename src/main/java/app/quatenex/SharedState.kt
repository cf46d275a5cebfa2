package app.quatenex

/** Process-wide state that the SDK core shares with its services; the core keeps a reference. */
object SharedState
