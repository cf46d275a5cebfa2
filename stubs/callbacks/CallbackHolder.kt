// Stand-in for a bundled library's callback holder (renamed by the decompiler); holds its target.
package callbacks

class CallbackHolder(@JvmField val target: Any?)
