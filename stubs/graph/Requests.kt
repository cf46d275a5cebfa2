// Stand-in for graph.Requests: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (GraphRequestBatch)
package graph

class Requests {
    val callbacks = ArrayList<BatchCallback>()
}
