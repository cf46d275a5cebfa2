// Stand-in for a Fresco class (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package pipeline

import android.content.Context
import app.imageconfig.ImageNetworkFetcher
import com.facebook.imagepipeline.core.DownsampleMode
import listener.RequestListener

/** ImagePipelineConfig.Builder: holds what the caller sets. */
class PipelineConfigBuilder(val context: Context) {
    class Experiments {
        var isBinaryXmlEnabled: Boolean = false
    }

    var networkFetcher: ImageNetworkFetcher? = null
    var downsampleMode: DownsampleMode = DownsampleMode.AUTO
    var requestListeners: Set<RequestListener> = emptySet()
    val experiments = Experiments()
}
