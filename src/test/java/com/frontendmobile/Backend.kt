package com.frontendmobile

import garladorbackend.BackendServer
import javax.net.ssl.SSLContext

/**
 * The stand-in backend for the tests and the start, started once for the test JVM, before the app comes
 * up: the REST setting points at it, and the default SSLContext trusts its websocket certificate.
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer(8082).also {
            System.setProperty("garlador.rest.baseUrl", it.baseUrl())
            SSLContext.setDefault(it.clientSslContext())
        }
    }
}
