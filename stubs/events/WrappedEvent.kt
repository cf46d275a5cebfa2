// Stand-in for a transport-runtime wrapped event (renamed or obfuscated by the decompiler); holds its value.
package events

data class WrappedEvent(val value: Any?) : EventData
