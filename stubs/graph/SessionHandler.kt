// Stand-in for graph.SessionHandler: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (GraphRequest session handler)
package graph

import resultevents.ResultEvent

fun interface SessionHandler {
    fun handle(event: ResultEvent)
}
