// Stand-in: Glide's ResourceTranscoder (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members)
package transcode

import engine.Resource
import options.Options

interface ResourceTranscoder<Z, R> {
    fun transcode(resource: Resource<Z>, options: Options): Resource<R>
}
