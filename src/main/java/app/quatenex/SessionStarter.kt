package app.quatenex

/**
 * Starts what a signed-in session needs: the heartbeat polling and the promotion socket. The
 * login flow runs it once the new sign-in request and response are stored.
 */
class SessionStarter(
    val repository: MarkerInterface,
    val heartbeat: SignInPoller,
    val socket: PromotionConnectionController,
) {
    fun start() {
        SolLogger.logDebug("Garlador-Heartbeat", "start HeartBeat")
        heartbeat.schedulePolling()
        socket.setupConnection()
    }

    /** An emitted event counts as activity: the heartbeat restarts its interval from it. */
    fun onEventEmitted() {
        heartbeat.schedulePolling()
    }
}
