/*
 * Login reply holding the subscriber hash that ILoginResult requires, plus heartbeat, websocket
 * host and mission settings.
 */
package app.quatenex

import com.garlador.sdk._public.events.metadata.ILoginResult

data class SOLRestResponseLogin(
    override val hashedSubscriberId: Long,
    val heartbeatEnabled: Boolean,
    val heartbeatInterval: Long,
    val wsServerDNS: String,
    val missionEnabled: Boolean,
) : ILoginResult
