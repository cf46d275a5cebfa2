// Stand-in for consumers.EventConsumer: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package consumers

import payloads.Payload

fun interface EventConsumer {
    fun accept(payload: Payload)
}
