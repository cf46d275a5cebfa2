/*
 * Groups capture configs, a request template and session options into one immutable value.
 */
package app.camera

import camera.internal.SessionConfigOptions
import camera.pipe.RequestTemplate

data class MainCaptureParams(
    val configs: List<*>,
    val requestTemplate: RequestTemplate,
    val sessionConfigOptions: SessionConfigOptions
)
