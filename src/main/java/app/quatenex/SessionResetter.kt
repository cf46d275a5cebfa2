/*
 * Ends a session in a fixed order: it removes three stored sign-in entries, closes the promotion
 * socket, cancels the sign-in poll and clears board tasks. A repository that is not a
 * SharedPreferencesRepository, or any other exception, silently skips every remaining step.
 */
package app.quatenex

import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository

class SessionResetter(
  val repository: MarkerInterface,
  val controller: SignInPoller,
  val socket: PromotionConnectionController,
  val cache: SolSdkCore,
) {

  fun clearSession() {
    try {
      val sp = (repository as SharedPreferencesRepository).preferences
      val editor = sp.edit()
      editor.remove("sol_sign_in_request")
      editor.remove("sol_sign_in_response")
      editor.remove("sol_anonymous_session_configuration")
      editor.apply()

      socket.forceClose()
      val controller = controller
      SolLogger.logDebug("Garlador-Heartbeat", "stop HeartBeat")
      val heartbeat = controller.pollFuture
      // cancel(false) lets a poll that is already running finish, and the field is then cleared.
      heartbeat?.cancel(false)
      controller.pollFuture = null
      cache.boardTasks.clear()
    } catch (_: Exception) {
    }
  }
}
