// Stand-in for graph.BatchCallback: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (GraphRequestBatch.Callback)
package graph

fun interface BatchCallback {
    fun onBatchCompleted(batch: Requests)
}
