// Stand-in for appsettings.AppSettings: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (the Facebook SDK's app settings)
package appsettings

class AppSettings(val enabled: Boolean, val content: String?)
