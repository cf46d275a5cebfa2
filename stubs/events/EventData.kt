// Stand-in for a transport-runtime event (renamed or obfuscated by the decompiler).
package events

interface EventData
