// Stand-in for a Fresco class (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package listener

import request.ImageRequest

interface RequestListener {
    fun onProducerStart(requestId: String, producerName: String)
    fun onProducerFinishWithSuccess(requestId: String, producerName: String, extraMap: Map<String?, String?>?)
    fun onProducerFinishWithFailure(requestId: String, producerName: String, t: Throwable, extraMap: Map<String?, String?>?)
    fun onUltimateProducerReached(requestId: String, producerName: String, successful: Boolean)
    fun requiresExtraMap(requestId: String): Boolean
    fun onProducerEvent(requestId: String, producerName: String)
    fun onRequestStart(request: ImageRequest, callerContext: Any, requestId: String, isPrefetch: Boolean)
    fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean)
    fun onRequestFailure(request: ImageRequest, requestId: String, throwable: Throwable, isPrefetch: Boolean)
    fun onRequestCancellation(requestId: String)
    fun onRequestReleased(requestId: String)
}
