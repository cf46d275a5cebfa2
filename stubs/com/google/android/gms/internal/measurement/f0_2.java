// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (the platform module)
package com.google.android.gms.internal.measurement;

public class f0_2 {
  public static final Object a = new Object();
}
