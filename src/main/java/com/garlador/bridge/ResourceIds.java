/*
 * Holder that cannot be instantiated because its only constructor is private.
 */
package com.garlador.bridge;

public final class ResourceIds {
  private ResourceIds() {
      // prevent instantiation
  }
}
