// Stand-in for payloads.Payload: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package payloads

class Payload(val value: Any?)
