// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
  public JSApplicationIllegalArgumentException(String message, Throwable cause) {
    super(message, cause);
  }
}
