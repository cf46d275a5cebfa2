// Stand-in for messages.Message: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package messages

class Message(val payload: Any?)
