/*
 * Builds a Fresco image pipeline config builder for a React context. It takes the OkHttp client
 * returned by Y.f(), sets a JavaNetCookieJar backed by ReactCookieHandler on that client's cookie
 * container, and wires the same client into the network fetcher, so image requests carry those
 * cookies.
 */
package app.imageconfig

import androidx.datastore.preferences.protobuf.Y

import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.react.bridge.ReactContext

import listener.RequestListener

import network.CookieJarContainer
import network.DefaultCookieJarContainer
import network.ReactCookieHandler

import okhttp3.JavaNetCookieJar

import pipeline.PipelineConfigBuilder

/**
 * Attaches a cookie jar to the shared HTTP client and returns a Fresco ImagePipeline config builder that uses that client.
 */
object ImageConfigFactory {
  @JvmStatic
  fun createConfig(context: ReactContext): PipelineConfigBuilder {
    val listeners = HashSet<RequestListener>()
    val noOpListener = NoOpRequestListener()
    LinkedHashMap<Any, Any>()
    LinkedHashMap<Any, Any>()
    // The listener set ends up holding only the no-op listener.
    listeners.add(noOpListener)

    val okHttpClient = Y.f()
    // Both casts require the client's cookie jar to be a DefaultCookieJarContainer; any other jar
    // type throws ClassCastException.
    val container = okHttpClient.cookieJar as CookieJarContainer
    (container as DefaultCookieJarContainer).cookieJar = JavaNetCookieJar(ReactCookieHandler())

    val builder = PipelineConfigBuilder(context.applicationContext)
    builder.networkFetcher = ImageNetworkFetcher(okHttpClient)
    // AUTO lets the pipeline decide whether to downsample.
    builder.downsampleMode = DownsampleMode.AUTO
    builder.requestListeners = listeners
    builder.experiments.isBinaryXmlEnabled = true
    return builder
  }
}
