// Stand-in for a GMS client-call piece (renamed by the decompiler); GMS is a stand-in as a whole (obfuscated members).
package task

class ServiceRequest
