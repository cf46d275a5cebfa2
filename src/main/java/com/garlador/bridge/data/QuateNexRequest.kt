/*
 * Holds an identifier and a name, both read as strings from a React Native map.
 */
package com.garlador.bridge.data

import com.facebook.react.bridge.ReadableMap
import com.garlador.sdk._public.events.metadata.IQuateNexMetadata

@ConsistentCopyVisibility
data class QuateNexRequest internal constructor(
        override var identifier: String?,
        override var name: String?
) : IQuateNexMetadata {
    /**
     * An empty string becomes null, and because takeIf runs on the possibly null read, a null
     * value also stays null.
     */
    constructor(
            map: ReadableMap
    ) : this(
            identifier = map.getString("identifier").takeIf { it != "" },
            name = map.getString("name").takeIf { it != "" },
    )
}
