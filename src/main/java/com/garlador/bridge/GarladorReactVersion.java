package com.garlador.bridge;

/**
 * Version of the React Native bridge.
 */
public class GarladorReactVersion {

  /**
   * Hard-coded literal, so it changes only when this string is edited.
   */
  public static String bridgeVersion() {
    return "3.0.29";
  }

}
