// Stand-in for a transport-runtime event transformer (renamed or obfuscated by the decompiler).
package events

interface TransformHook {
    fun transform(eventData: EventData): EventData
}
