// Stand-in for graph.Response: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (GraphResponse)
package graph

class Response(val body: Any?)
