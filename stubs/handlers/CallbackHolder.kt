// Stand-in for a bundled library's click callback holder (renamed by the decompiler).
package handlers

class CallbackHolder(@JvmField val callback: () -> Any?)
