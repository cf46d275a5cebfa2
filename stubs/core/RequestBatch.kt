// Stand-in for the Facebook SDK's GraphRequestBatch (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole.
package core

class RequestBatch(val requests: List<ApiRequest>)
