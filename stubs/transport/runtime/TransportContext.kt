// Stand-in for transport.runtime.TransportContext: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport)
package transport.runtime

class TransportContext(val backendName: String)
