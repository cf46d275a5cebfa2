// Stand-in for app.iap.PurchaseLoggingManager: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (in-app purchase logging)
package app.iap

class PurchaseLoggingManager
