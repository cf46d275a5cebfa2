/*
 * Satisfies the pipeline's RequestListener contract while reacting to nothing: every producer and
 * request callback has an empty body. Because requiresExtraMap returns false, the pipeline is told
 * that no request needs producer extra maps. ImageConfigFactory registers it as the only listener
 * in its config.
 */
package app.imageconfig

import listener.RequestListener

import request.ImageRequest

/**
 * No operation request listener.
 */
class NoOpRequestListener : RequestListener {
  override fun onProducerStart(requestId: String, producerName: String) {}
  override fun onProducerFinishWithSuccess(requestId: String, producerName: String, extraMap: Map<String?, String?>?) {}
  override fun onProducerFinishWithFailure(requestId: String, producerName: String, t: Throwable, extraMap: Map<String?, String?>?) {}
  override fun onUltimateProducerReached(requestId: String, producerName: String, successful: Boolean) {}
  /**
   * False for every request id, so producers can skip building extra maps for this listener.
   */
  override fun requiresExtraMap(requestId: String): Boolean {
    return false
  }

  override fun onProducerEvent(requestId: String, producerName: String) {}
  override fun onRequestStart(request: ImageRequest, callerContext: Any, requestId: String, isPrefetch: Boolean) {}
  override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {}
  override fun onRequestFailure(request: ImageRequest, requestId: String, throwable: Throwable, isPrefetch: Boolean) {}
  override fun onRequestCancellation(requestId: String) {}
  override fun onRequestReleased(requestId: String) {}
}
