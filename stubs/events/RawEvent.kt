// Stand-in for a transport-runtime raw event (renamed or obfuscated by the decompiler); holds its value.
package events

class RawEvent(val value: Any?) : EventData
