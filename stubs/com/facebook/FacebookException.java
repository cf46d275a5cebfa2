// Stand-in: Facebook SDK FacebookException; the Facebook SDK is a stand-in as a whole (obfuscated members elsewhere)
package com.facebook;

public class FacebookException extends RuntimeException {
  public FacebookException(String message) {
    super(message);
  }
}
