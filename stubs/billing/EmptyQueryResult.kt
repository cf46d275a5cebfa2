// Stand-in for billing.EmptyQueryResult: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package billing

class EmptyQueryResult(val productType: Any)
