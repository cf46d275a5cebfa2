// Stand-in for graph.RequestCallback: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (GraphRequest.Callback)
package graph

fun interface RequestCallback {
    fun onCompleted(response: Response)
}
