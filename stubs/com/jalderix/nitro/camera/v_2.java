// Stand-in: nitro camera session under an obfuscated name; not in the checkout (a session holding its camera provider)
package com.jalderix.nitro.camera;

public class v_2 {
  public static class ProviderHolder {
    /** The provider state; d is the bound camera. */
    public final ProviderState a = new ProviderState();
  }

  public static class ProviderState {
    public Object d;
  }

  public final ProviderHolder a = new ProviderHolder();
}
