/*
 * Holds session options, tags, listeners and an optional request template, defaulting to empty
 * collections and null.
 */
package app.camera

import app.zenladex.SessionOptions
import camera.pipe.RequestTemplate

data class InfoBundle(
    val options: SessionOptions = SessionOptions(),
    val tags: Map<String, Any?> = LinkedHashMap(),
    val listeners: Set<Any> = LinkedHashSet(),
    var template: RequestTemplate? = null
)
