// Stand-in for login.LoginRequest: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (LoginClient.Request)
package login

class LoginRequest
